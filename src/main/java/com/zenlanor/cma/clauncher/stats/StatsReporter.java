package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

// Stand-in: there is no stats server, so events go to the log.
public final class StatsReporter {

    public static void report(String category, String action, String label) {
        Log.i("StatsReporter", category + " " + action + " " + label);
    }
}
