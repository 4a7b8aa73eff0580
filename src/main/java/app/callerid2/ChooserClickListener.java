/*
 * Dialog item listener for a search-source chooser: the tapped index picks a ChooserItem from
 * items, NumberUtils builds a search URL for that item and phoneNumber, and the intent from
 * buildBaiduIntent opens it.
 */
package app.callerid2;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.enums.EnumEntries;

import app.callerid.NumberUtils;
import com.lannetra.telnumbercheck.ui.BaiduBrowserActivity;
import numberlookup.ChooserItem;

public final class ChooserClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final EnumEntries items;
    public final String phoneNumber;

    public ChooserClickListener(Context context, EnumEntries items, String phoneNumber) {
        this.context = context;
        this.items = items;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's position, so the dialog's row order must match items; an index
        // outside items throws.
        String url = NumberUtils.buildSearchUrl((ChooserItem) this.items.get(which), this.phoneNumber);
        Context context = this.context;
        context.startActivity(NumberUtils.buildBaiduIntent(context, url));
    }
}
