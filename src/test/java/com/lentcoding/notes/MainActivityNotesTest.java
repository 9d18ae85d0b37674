/*
 * Robolectric test that the notes text survives closing and reopening the notes screen, including
 * a saved empty text.
 */
package com.lentcoding.notes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNotesTest
{
    private static String writeAndReopen(String notes)
    {
        ActivityController<MainActivityNotes> first = Robolectric.buildActivity(MainActivityNotes.class).setup();
        first.get().notesView.setText(notes);
        // pause runs onPause, which saves the text; the following setup builds a new screen that
        // must read it back from preferences.
        first.pause().stop().destroy();
        return Robolectric.setupActivity(MainActivityNotes.class).notesView.getText().toString();
    }

    @Test
    public void notesShowAgainWhenTheScreenOpensAgain()
    {
        // The first open shows "" because no text has been saved yet.
        assertEquals("", Robolectric.setupActivity(MainActivityNotes.class).notesView.getText().toString());
        assertEquals("Pray for Anna\nBring the hymn book", writeAndReopen("Pray for Anna\nBring the hymn book"));
        // Saving "" overwrites the text from the earlier call; since preferences last for the
        // whole test, this checks that the old text is not shown.
        assertEquals("", writeAndReopen(""));
    }
}
