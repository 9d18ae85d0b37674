/*
 * A single notes field that persists across visits. onCreate fills it from the "notes" entry of
 * the private preferences file of the same name, and onPause writes the current text back.
 */
package com.lentcoding.notes;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jkssofttech.lccmdubai.R;

/**
 * Notes screen: one text field, kept in the app's preferences when the screen pauses and shown
 * again when it opens.
 */
public class MainActivityNotes extends AppCompatActivity
{
    public EditText notesView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_notes);
        notesView = (EditText) findViewById(R.id.notes);
        // When nothing has been saved yet the default "" is shown, so the first visit opens with
        // an empty field.
        notesView.setText(getSharedPreferences("notes", MODE_PRIVATE).getString("notes", ""));
    }

    @Override
    public void onPause()
    {
        // Saving in onPause covers every way of leaving the screen. apply writes in the
        // background, and a new screen that reads straight away still gets the new value, as
        // MainActivityNotesTest checks.
        getSharedPreferences("notes", MODE_PRIVATE).edit()
            .putString("notes", notesView.getText().toString()).apply();
        super.onPause();
    }
}
