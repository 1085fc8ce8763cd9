/*
 * Robolectric tests that walk the screens in order: splash, homepage, Details, the registration
 * form and map, the confirmation and the student list. Each test builds its screens, acts on
 * views, and checks the intent that was started and the data shown. The tests share the Students
 * node of the single database instance, so any test that reads it first clears it with
 * setValue(null).
 */
package com.jalmeria.amitmalhotra.myfirstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.MapFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Walks the app's screens as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix for the four extras; adding 1 to 4 gives name, subject, number and class, in the
     * order MainActivity writes them.
     */
    private static final String EXTRA = "com.example.myfirstapp.MESSAGE";

    /**
     * The node the registration form writes and the student list reads.
     */
    private final DatabaseReference students = FirebaseDatabase.getInstance().getReference("Students");

    /**
     * setup() drives the activity through create, start and resume, so click handlers and list
     * adapters are ready.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Takes the next recorded started intent and checks its target class. It fails if no activity
     * was started, and each call consumes one intent.
     */
    private static Intent opened(Class<?> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds every row through the adapter with no recycled view, checks that it is the user_info
     * TextView, and collects its text.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(R.id.user_info, row.getId());
            rows.add(row.getText().toString());
        }
        return rows;
    }

    @Test
    public void splashAnimatesTitleThenOpensHomepageAfterFiveSeconds() throws Exception {
        // Only create() is run, so the checks see the state before any delayed work fires.
        Welcomepage splash = Robolectric.buildActivity(Welcomepage.class).create().get();
        assertNotNull(splash.findViewById(R.id.tv).getAnimation());
        assertNull(splash.getSupportActionBar());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Waits half a second past the five seconds, then drains the main looper so the posted
        // launch of homepage runs.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        opened(homepage.class, splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachSubjectCardOpensDetails() {
        homepage menu = open(homepage.class);
        // Each click's intent is consumed before the next click, so every card must start Details
        // by itself.
        for (int card : new int[] {R.id.mathscard, R.id.sciencecard, R.id.phycard, R.id.chemcard}) {
            menu.findViewById(card).performClick();
            opened(Details.class, menu);
        }
    }

    @Test
    public void detailsOpensRegistrationFormAndMap() {
        Details details = open(Details.class);
        details.findViewById(R.id.callback).performClick();
        opened(MainActivity.class, details);
        details.findViewById(R.id.map).performClick();
        opened(MapsActivity.class, details);
        // A separately opened map screen must hold a MapFragment under R.id.map.
        assertTrue(open(MapsActivity.class).getFragmentManager().findFragmentById(R.id.map) instanceof MapFragment);
    }

    @Test
    public void registerStoresStudentAndOpensConfirmation() {
        // Clears Students so the list later shows only this registration.
        students.setValue(null);
        MainActivity form = open(MainActivity.class);
        int[] fields = {R.id.name, R.id.subject, R.id.number, R.id.clas};
        String[] typed = {"Asha", "Maths", "12345", "8"};
        for (int i = 0; i < 4; i++) {
            ((EditText) form.findViewById(fields[i])).setText(typed[i]);
        }
        form.findViewById(R.id.submit).performClick();

        Intent intent = opened(DisplayMessageActivity.class, form);
        for (int i = 0; i < 4; i++) {
            assertEquals(typed[i], intent.getStringExtra(EXTRA + (i + 1)));
        }
        // The row joins name, class, subject and number with spaces: "Asha", "8", "Maths", "12345"
        // becomes "Asha 8 Maths 12345".
        assertEquals(Arrays.asList("Asha 8 Maths 12345"), rows(open(Studentlist.class).findViewById(R.id.listview)));
    }

    @Test
    public void confirmationShowsNamePostsAlertAndOpensList() throws Exception {
        // One empty response is queued so the single alert post gets an answer, and alert.url
        // points that post at this server.
        MockWebServer alerts = new MockWebServer();
        alerts.enqueue(new MockResponse());
        System.setProperty("alert.url", alerts.url("/alert").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayMessageActivity.class)
                .putExtra(EXTRA + 1, "Asha").putExtra(EXTRA + 2, "Maths")
                .putExtra(EXTRA + 3, "12345").putExtra(EXTRA + 4, "8");
        DisplayMessageActivity confirmation = Robolectric.buildActivity(DisplayMessageActivity.class, intent).setup().get();

        TextView message = confirmation.findViewById(R.id.textView);
        assertEquals("Congratulations Asha for successful registration. Our executive will contact you in 24 hours.",
                message.getText().toString());
        // A long message must scroll as a marquee instead of being cut.
        assertEquals(TextUtils.TruncateAt.MARQUEE, message.getEllipsize());

        // Waits up to ten seconds for the post. On timeout takeRequest returns null, and reading
        // the body then throws.
        RecordedRequest request = alerts.takeRequest(10, TimeUnit.SECONDS);
        alerts.shutdown();
        // entity_id carries the name, and state_message puts class, subject and phone number on
        // separate lines, e.g. "Class : 8\nSubject :Maths\nPhone Number: 12345".
        assertEquals("{\"message_type\":\"CRITICAL\",\"entity_id\":\"Asha\",\"entity_display_name\":"
                + "\"Require Tution for Student: Asha\",\"state_message\":\"Class : 8\\nSubject :Maths\\nPhone Number: 12345\"}",
                request.getBody().readUtf8());

        confirmation.findViewById(R.id.list).performClick();
        opened(Studentlist.class, confirmation);
    }

    @Test
    public void studentListShowsEachStudentAndRedrawsWhenOneIsAdded() {
        students.setValue(null);
        // Push keys sort by creation, so Asha is listed before Ravi.
        students.push().setValue(new savedata("Asha", "Maths", "12345", "8"));
        students.push().setValue(new savedata("Ravi", "Physics", "67890", "10"));
        ActivityController<Studentlist> screen = Robolectric.buildActivity(Studentlist.class).setup();
        ListView list = screen.get().findViewById(R.id.listview);
        assertEquals(Arrays.asList("Asha 8 Maths 12345", "Ravi 10 Physics 67890"), rows(list));

        // The list is not reopened, so the new row must come from the screen's change listener
        // redrawing the adapter.
        students.push().setValue(new savedata("Meena", "Chemistry", "555", "9"));
        assertEquals(Arrays.asList("Asha 8 Maths 12345", "Ravi 10 Physics 67890", "Meena 9 Chemistry 555"), rows(list));

        // After destroy, clearing the node must leave the adapter at three rows, which means the
        // screen stops listening when it is destroyed.
        screen.destroy();
        students.setValue(null);
        assertEquals(3, list.getAdapter().getCount());
    }
}
