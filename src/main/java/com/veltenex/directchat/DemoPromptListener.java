/*
 * Listens to the first-use prompt and, when it reports state 6, turns off the stored demo flag.
 */
package com.veltenex.directchat;

import f.a.a.a.i;

/** Stores demo=false once the first-use prompt is dismissed, so it shows only until then. */
public class DemoPromptListener implements i.StateListener {
    final MainActivity activity;

    public DemoPromptListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void a(i prompt, int state) {
        if (state == 6) {
            // commit() writes synchronously, so a screen built right after this reads demo as
            // false.
            activity.preferences.edit().putBoolean("demo", false).commit();
        }
    }
}
