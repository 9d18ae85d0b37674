/*
 * Plays a live video stream in a VideoView that has standard media controls. The stream address
 * comes from a string resource, so changing it needs no code change.
 */
package io.antmedia.android;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jkssofttech.lccmdubai.R;

/**
 * Live screen: plays the stream whose address is the string setting live_stream_url, with media
 * controls.
 */
public class MainActivity2 extends AppCompatActivity
{
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_live);
        videoView = (VideoView) findViewById(R.id.video);
        // The MediaController supplies the play, pause and seek bar shown over the video.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getString(R.string.live_stream_url)));
        // start can be called before the stream has loaded; VideoView records the request and
        // begins playback once the stream is prepared.
        videoView.start();
    }
}
