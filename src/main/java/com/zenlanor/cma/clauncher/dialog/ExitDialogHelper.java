/*
 * Builds and shows a square exit dialog sized from the screen width. One button closes the dialog
 * and finishes the hosting activity; the other closes it and opens the device's app-market
 * selector. The views are inflated and the listeners wired before show(). The window size and
 * content view are applied after show(), and each display is reported to the stats tracker.
 */
package com.zenlanor.cma.clauncher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.stats.StatsReporter;

import theme.technology.impression.light.android.apple.iphone.ios.launcher.wallpaper.R;

public final class ExitDialogHelper {

    /**
     * The context must be an Activity, because the quit listener casts it in order to finish it.
     */
    public static void showExitDialog(Context context) {
        AlertDialog alert = new AlertDialog.Builder(context).create();

        View view = View.inflate(context, R.layout.exit_dialog, null);
        int screenWidth = ScreenUtils.getScreenWidth(context);

        ImageView dialogBg = view
                .findViewById(R.id.iv_background);
        TextView quitButton = view.findViewById(R.id.bt_quit);
        TextView moreThemes = view
                .findViewById(R.id.bt_get_more_theme);

        // Background image takes half the height of the square dialog
        dialogBg.getLayoutParams().height = (int) (screenWidth * 0.97f) / 2;

        quitButton.setOnClickListener(new QuitClickListener(alert, context));
        moreThemes
                .setOnClickListener(new MoreThemeClickListener(alert, context));

        alert.show();
        Window window = alert.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // On a 1080-pixel-wide screen, (int)(1080 * 0.97f) gives a 1047-pixel square, so the
        // background image above is 523 pixels tall.
        lp.width = (int) (screenWidth * 0.97f);
        lp.height = (int) (screenWidth * 0.97f);
        window.setAttributes(lp);

        alert.setContentView(view);

        // Sends one "show" event for each call, tagged with the app's package name.
        StatsReporter.report("more_dialog_new", "show", context.getPackageName());
    }

}

class ScreenUtils {
    /**
     * Returns the width in pixels from the current resources' display metrics.
     */
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

record QuitClickListener(AlertDialog alert, Context context) implements View.OnClickListener {
    public void onClick(View v) {
        // The dialog is dismissed before finishing; a non-Activity context makes the cast throw
        // ClassCastException.
        alert.dismiss();
        ((Activity) context).finish();
    }
}

record MoreThemeClickListener(AlertDialog alert, Context context) implements View.OnClickListener {
    public void onClick(View v) {
        alert.dismiss();
        // If no app handles the market category, startActivity throws ActivityNotFoundException
        // after the dialog is already dismissed.
        context.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET));
    }
}
