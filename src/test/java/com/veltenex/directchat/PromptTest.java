/*
 * Builds MainActivity and looks for the prompt view in its decor view, where find() gives null
 * when no prompt was added. The test then runs the reveal, taps the prompt and checks that a
 * second start adds none.
 */
package com.veltenex.directchat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import f.a.a.a.i;
import f.a.a.a.m;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-use prompt reveals on a first start; once tapped it is gone for good. */
@RunWith(RobolectricTestRunner.class)
public class PromptTest {
    static i.PromptView find() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        return a.getWindow().getDecorView().findViewById(m.material_target_prompt_view);
    }

    @Test
    public void showsUntilTapped() {
        i.PromptView v = find();
        // Advancing the main looper lets the reveal animation finish, so the prompt reports state
        // 2.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(225));
        assertEquals(2, v.p.f_4);
        v.performClick();
        assertNull(v.getParent());
        assertTrue(v.p.e());
        assertFalse(v.getContext().getSharedPreferences("night", 0).getBoolean("demo", true));
        // A second build reads demo as false from the "night" preferences and adds no prompt view.
        assertNull(find());
    }
}
