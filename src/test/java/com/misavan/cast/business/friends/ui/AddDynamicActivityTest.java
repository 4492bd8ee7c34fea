/*
 * Posts to the friends circle from the hoop tab. compose() opens AddDynamicActivity, types the
 * text and taps the + tile. It then answers the gallery request with two cache files as ClipData
 * and checks that the picture grid holds three tiles: two pictures plus +. A successful post must
 * close the screen and put the post, with both photos, first in the feed, and each photo must be
 * fetchable from the server. If the activity's copies are deleted before sending, an
 * upload-failure toast shows and the server's quans table keeps its three rows.
 */
package com.misavan.cast.business.friends.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.misavan.cast.AppTest;
import com.misavan.cast.R;
import com.misavan.cast.business.friends.adapter.CircleAdapter;
import com.misavan.cast.business.friends.bean.CircleItem;
import com.misavan.cast.business.friends.bean.PhotoInfo;
import com.misavan.cast.business.friends.ui.fragment.FriendsCircleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddDynamicActivityTest extends AppTest {

    private static List<CircleItem> posts(FriendsCircleFragment f) {
        // The posts as the feed's CircleAdapter holds them, with the newest at index 0.
        return ((CircleAdapter) ((RecyclerView) f.getView().findViewById(R.id.rlv)).getAdapter()).getDatas();
    }

    /** Opens 发布 from the Friends circle tab, writes the text and picks two pictures in the gallery. */
    private static AddDynamicActivity compose(FriendsCircleFragment f, String text) throws Exception {
        f.getView().findViewById(R.id.releases).performClick();
        AddDynamicActivity add = (AddDynamicActivity) next(AddDynamicActivity.class);
        type(add, R.id.ed_content, text);
        row(add.findViewById(R.id.recycler), "+").performClick();
        ShadowActivity shadow = shadowOf(add);
        // The gallery request is answered by hand through receiveResult, since no real picker runs
        // under Robolectric.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        ClipData picks = null;
        for (String name : new String[]{"a.png", "b.png"}) {
            File picture = new File(add.getCacheDir(), name);
            // Each file's content starts with "picture ", which the feed test looks for in the
            // uploaded copies.
            Files.write(picture.toPath(), ("picture " + name).getBytes());
            if (picks == null) {
                // The first picture creates the ClipData and the second is added as a further
                // item, so the result carries two URIs.
                picks = ClipData.newRawUri("", Uri.fromFile(picture));
            } else {
                picks.addItem(new ClipData.Item(Uri.fromFile(picture)));
            }
        }
        Intent result = new Intent();
        result.setClipData(picks);
        shadow.receiveResult(gallery, Activity.RESULT_OK, result);
        assertEquals(3, ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter().getItemCount());
        return add;
    }

    @Test
    public void aPostWithTwoPicturesTopsTheFeed() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openTab(R.id.hoop, FriendsCircleFragment.class);
        // Three existing posts load before composing, so four after posting proves exactly one was
        // added.
        waitFor(() -> posts(f).size() == 3);
        AddDynamicActivity add = compose(f, "周末爬山");
        click(add, R.id.releases);
        waitFor(() -> add.isFinishing() && posts(f).size() == 4);
        CircleItem post = posts(f).get(0);
        assertEquals("周末爬山", post.getContent());
        assertEquals(2, post.getPhotos().size());
        for (PhotoInfo photo : post.getPhotos()) {
            assertTrue(fetch(photo.url).startsWith("picture "));
        }
    }

    @Test
    public void aFailedUploadPostsNothing() throws Exception {
        logIn(1);
        FriendsCircleFragment f = openTab(R.id.hoop, FriendsCircleFragment.class);
        AddDynamicActivity add = compose(f, "周末爬山");
        // The picked copies are gone by the time they are sent.
        for (File picture : new File(add.getCacheDir(), "picture").listFiles()) {
            picture.delete();
        }
        click(add, R.id.releases);
        waitFor(() -> ShadowToast.showedToast(add.getString(R.string.upload_fail)));
        // The table still holds only its three seeded posts, so the failed upload stored nothing.
        assertEquals(3, server.store.table("quans").size());
    }
}
