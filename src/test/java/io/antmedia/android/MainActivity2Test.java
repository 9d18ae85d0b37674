/*
 * Robolectric test that the live screen points its VideoView at the stream setting and asks it to
 * start.
 */
package io.antmedia.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.jkssofttech.lccmdubai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test
{
    @Test
    public void playsTheStreamOfTheSetting()
    {
        MainActivity2 activity = Robolectric.setupActivity(MainActivity2.class);
        assertEquals(activity.getString(R.string.live_stream_url), shadowOf(activity.videoView).getVideoURIString());
        // The state checked is the one set by the start request; Robolectric does not play the
        // stream.
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoView).getCurrentVideoState());
    }
}
