package app.collections

/**
 * Sequence body that yields the element of every full slot of [table],
 * storing the slot index in [cursor] before each yield.
 */
internal fun iterateFullSlots(
    table: C,
    cursor: P.c_2,
): suspend SequenceScope<Any?>.() -> Unit = {
    val metadata = table.a
    val maxControlIndex = metadata.size - 2
    for (controlIndex in 0..maxControlIndex) {
        // Each Long packs eight control bytes, lowest byte first.
        var fullMask = metadata[controlIndex]
        val remaining = if (controlIndex == maxControlIndex) {
            7
        } else {
            8
        }
        for (bit in 0 until remaining) {
            // A control byte below 0x80 marks a full slot
            if (fullMask and 0xFFL < 0x80L) {
                // Slot index is group times eight plus byte position; group 2, byte 3 gives slot
                // 19.
                cursor.f = (controlIndex shl 3) + bit
                yield(table.b[cursor.f])
            }
            fullMask = fullMask shr 8
        }
    }
}
