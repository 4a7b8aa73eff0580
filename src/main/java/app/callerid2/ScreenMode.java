/*
 * Fixed set of the main screen's three tabs, each with its tab text and subtitle.
 */
package app.callerid2;

/**
 * The main screen's tabs. The selected tab is saved by name(); label is the tab text and
 * description the line under the top bar title.
 */
public enum ScreenMode {
    /**
     * Renaming a constant loses a saved selection, because it is restored by name.
     */
    CALLS("来电", "来电自动识别与最近一次检测"),
    LOOKUP("查号", "手动查询号码信息"),
    SETTINGS("设置", "权限、隐私与版本");

    public final String label;
    public final String description;

    ScreenMode(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
