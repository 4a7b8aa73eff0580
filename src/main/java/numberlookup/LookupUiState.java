package numberlookup;

/**
 * A state of one search run: IdleState, PartialResult, SuccessResult or FailureResult.
 */
public interface LookupUiState {
}
