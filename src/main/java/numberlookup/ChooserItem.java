/*
 * Lists the search engines in declaration order, which ENTRIES keeps as a Kotlin list.
 */
package numberlookup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The search engines: id for the extraction script, label for the chooser, key for the cached JSON.
 */
public enum ChooserItem {
    BAIDU("baidu", "百度"),
    SOGOU("sogou", "搜狗"),
    SO360("so360", "360搜索");

    public static final EnumEntries<ChooserItem> ENTRIES = EnumEntriesKt.enumEntries(values());
    public final String id;
    public final String key;
    public final String label;

    ChooserItem(String id, String label) {
        this.id = id;
        this.label = label;
        // key is always the same string as id. For example, SO360 has both id and key equal to
        // so360.
        this.key = id;
    }
}
