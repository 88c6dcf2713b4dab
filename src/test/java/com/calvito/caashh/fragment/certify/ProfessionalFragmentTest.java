/*
 * Robolectric tests of the employment certify screen, run against a local ApiServer. Each test
 * opens CertifyActivity, whose first fragment is ProfessionalFragment, with the camera granted.
 * Helpers drive the list dialogs, the region picker and the photo screen through recorded intents
 * and results fed back to the activity. await pumps the main looper so that results posted from
 * the presenter's background thread arrive.
 */
package com.calvito.caashh.fragment.certify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.*;
import android.widget.TextView;
import app.core.GlobalData;
import app.core.util.BitmapUtils;
import bcydhu.zoeutk.ntmhp.jrs.R;
import com.calvito.caashh.activity.CertifyActivity;
import com.common.activity.*;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ProfessionalFragmentTest {
    /**
     * The six fields in the order texts joins them, as expected after fill is submitted and the
     * screen reloaded; the typed company name comes back trimmed.
     */
    static final String SAVED = "Civil servant|Over 6 million|PT A|021|Jawa Barat Bogor Bogor Tengah Paledang|Jl 1";
    ApiServer server;
    CertifyActivity activity;
    ProfessionalFragment fragment;

    @Before
    public void open() throws Exception {
        // JUnit makes a new instance per test, so each test starts its own server; the check keeps
        // that server when a test calls open again, so saved info survives the reopen. Port 0
        // takes a free port.
        if (server == null) server = new ApiServer(0);
        GlobalData.apiBaseUrl = server.url();
        activity = Robolectric.setupActivity(CertifyActivity.class);
        fragment = (ProfessionalFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void stop() {
        server.http.stop(0);
        // certifyFlow is static and outlives the test, so it is reset here.
        GlobalData.certifyFlow = null;
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls up to 500 times, 10 ms apart (about five seconds), running pending main-thread
        // work each time, then fails if the condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    Intent started() {
        // Takes the next intent CertifyActivity started for a result and removes it from the
        // recorded queue.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    String texts() {
        ProfessionalFragment f = fragment;
        return f.mJobTypeBtn.getText() + "|" + f.mIncomeBtn.getText() + "|" + f.mCompanyNameEt.getText() + "|" + f.mCompanyTelEt.getText()
                + "|" + f.mRegionBtn.getText() + "|" + f.mCompanyAddressEt.getText();
    }

    void pick(View button, int item) {
        button.performClick();
        // The button's list dialog is the latest dialog, and the item is chosen by its index.
        shadowOf((AlertDialog) getLatestDialog()).clickOnItem(item);
    }

    void pickRegion(int... items) {
        fragment.mRegionBtn.performClick();
        Intent region = started();
        Activity picker = Robolectric.buildActivity(RegionActivity.class, region).setup().get();
        // Each index picks from the current level; with no indexes the picker sets no result, so
        // it returns RESULT_CANCELED.
        for (int item : items) ((ListFragment) picker.getFragmentManager().findFragmentById(android.R.id.content)).getListView().performItemClick(null, item, 0);
        // Delivers the picker's result to CertifyActivity's onActivityResult, which forwards it to
        // the stored callback.
        shadowOf(activity).receiveResult(region, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The camera answers with a portrait 960x1280 picture. */
    void takePhoto(int cameraResult) {
        fragment.mWorkIDBtn.performClick();
        // In this flow, clicking the R.id.fe view of the dialog the button opened leads to the
        // photo screen when the camera is granted.
        getLatestDialog().findViewById(R.id.fe).performClick();
        Intent take = started();
        // setup runs onCreate, which starts the camera intent that the next line answers.
        Activity photo = Robolectric.buildActivity(TakePhotoActivity.class, take).setup().get();
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), cameraResult,
                new Intent().putExtra("data", Bitmap.createBitmap(960, 1280, Bitmap.Config.ARGB_8888)));
        // The photo screen's result code is passed on as given, so RESULT_CANCELED exercises the
        // path that keeps the old photo.
        shadowOf(activity).receiveResult(take, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
    }

    void fill() {
        // Income item 2, job item 1 and region indexes 1, 1, 0, 0 are expected to give the values
        // listed in SAVED.
        pick(fragment.mIncomeBtn, 2);
        pick(fragment.mJobTypeBtn, 1);
        // The surrounding spaces stay on screen but are expected trimmed in the saved info.
        fragment.mCompanyNameEt.setText(" PT A ");
        fragment.mCompanyTelEt.setText("021");
        fragment.mCompanyAddressEt.setText("Jl 1");
        pickRegion(1, 1, 0, 0);
    }

    void submitFilled() throws Exception {
        fill();
        takePhoto(Activity.RESULT_OK);
        fragment.mSubmitBtn.performClick();
        // Either outcome ends the wait: the activity finishes, or another fragment replaces
        // ProfessionalFragment.
        await(() -> activity.isFinishing() || !(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof ProfessionalFragment));
    }

    @Test
    public void opensWithSavedInfoAndReloadsOnPullDown() throws Exception {
        submitFilled();
        // Reopens against the same server, so the new screen loads the info just saved.
        open();
        await(() -> texts().equals(SAVED));
        // Child 0 of the fragment's root is the top bar that BaseFragment adds.
        assertEquals("Employment", ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText().toString());
        // The portrait 960x1280 card, halved by Glide for the button, turned to landscape.
        await(() -> fragment.mWorkIDBtn.getDrawable().getIntrinsicWidth() == 640 && fragment.mWorkIDBtn.getDrawable().getIntrinsicHeight() == 480);
        // The server now reports no saved info, so a refresh should empty every field.
        server.info = "null";
        // The button's parent is the inflated content, and its parent is the SwipeRefreshLayout.
        ViewGroup swipe = (ViewGroup) fragment.mJobTypeBtn.getParent().getParent();
        // Each pair is a MotionEvent action and a y value: down at 10, moves to 100 and 400, up at
        // 400, giving a 390-pixel drag down at x 50.
        for (int[] e : new int[][]{{0, 10}, {2, 100}, {2, 400}, {1, 400}}) swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 50, e[1], 0));
        // Robolectric draws no frames: the spinner's animation is ended by hand.
        Method end = swipe.getChildAt(1).getClass().getMethod("onAnimationEnd");
        // getMethod finds only public methods, but invoking one that is declared on a class not
        // visible from here still needs setAccessible.
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(1));
        // An empty field joined six times gives five bars.
        await(() -> texts().equals("|||||"));
    }

    @Test
    public void listsShowTheLastChoiceAndRegionPickerTheChosenArea() {
        fill();
        // The new choices replace the earlier ones; pickRegion with no picks is cancelled, so the
        // region stays.
        pick(fragment.mJobTypeBtn, 2);
        pick(fragment.mIncomeBtn, 0);
        pickRegion();
        // The name shows untrimmed here because nothing has been saved and reloaded.
        assertEquals("Entrepreneur|Under 3 million| PT A |021|Jawa Barat Bogor Bogor Tengah Paledang|Jl 1", texts());
    }

    @Test
    public void photoIsTakenOnlyWithPermissionSampledToTheButtonAndKeptWhenCancelled() {
        shadowOf(activity.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        fragment.mWorkIDBtn.performClick();
        getLatestDialog().findViewById(R.id.fe).performClick();
        // Drains any activity started so far, so the check below sees only what the permission
        // answer causes.
        shadowOf(activity).getNextStartedActivity();
        // Plays the system's answer to the request; the stored callback ignores the arguments, so
        // nulls are enough.
        activity.onRequestPermissionsResult(0, null, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With the camera denied, no photo screen opens and no message dialog is shown.
        assertFalse(getLatestDialog() instanceof AlertDialog);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        takePhoto(Activity.RESULT_OK);
        Drawable shown = fragment.mWorkIDBtn.getDrawable();
        // Halved while both sides stay at least the button's 320x150; size 0 keeps it whole.
        assertEquals(480, shown.getIntrinsicWidth());
        // The path follows TakePhotoActivity's naming of WORK_CARD.
        assertEquals(960, BitmapUtils.decodeSampledBitmap(activity.getFilesDir() + "/work_card.jpg", 0, 0).getWidth());
        takePhoto(Activity.RESULT_CANCELED);
        // assertSame checks that the very same drawable is kept, not just an equal one.
        assertSame(shown, fragment.mWorkIDBtn.getDrawable());
    }

    @Test
    public void submitSendsInfoAndPhotoThenFinishesOrOpensTheAccountStep() throws Exception {
        submitFilled();
        assertTrue(activity.isFinishing());
        // With no flow set the activity finishes, and the posted info carries the URL the server
        // returned for the first upload.
        assertTrue(server.info.contains("\"workCardUrl\":\"" + server.url() + "/files/0\""));
        open();
        // A loan flow is expected to open AccountFragment instead of finishing.
        GlobalData.certifyFlow = "loan";
        submitFilled();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof AccountFragment);
    }

    @Test
    public void submitStopsOnEmptyFieldMissingPhotoOrServerFailure() throws Exception {
        fill();
        fragment.mCompanyTelEt.setText(" ");
        // A phone field holding only a space counts as empty, so the j6 toast is expected and
        // nothing is sent.
        fragment.mSubmitBtn.performClick();
        assertEquals(activity.getString(R.string.j6), ShadowToast.getTextOfLatestToast());
        fragment.mCompanyTelEt.setText("021");
        // With every field filled but no photo taken, the x9 message is expected.
        fragment.mSubmitBtn.performClick();
        assertEquals(activity.getString(R.string.x9), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // With the server stopped, the upload cannot connect; the presenter shows the exception's
        // toString, which names ConnectException.
        server.http.stop(0);
        takePhoto(Activity.RESULT_OK);
        fragment.mSubmitBtn.performClick();
        await(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("ConnectException"));
        assertFalse(activity.isFinishing());
        // info still holds its initial null text, so nothing reached the server.
        assertEquals("null", server.info);
    }

    @Test
    public void personalInfoViewsBindAndClear() {
        PersonalInfoFragment personal = new PersonalInfoFragment();
        // commitNow runs the transaction at once, so the view and its bindings exist on the next
        // line.
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, personal).commitNow();
        assertEquals(R.id.i_, personal.mNameEt.getId());
        assertEquals(R.id.ib, personal.mSubmitBtn.getId());
        activity.getFragmentManager().beginTransaction().remove(personal).commitNow();
        // Removing the fragment destroys its view, and unbinding resets the bound fields to null.
        assertNull(personal.mNameEt);
    }

    /** The app's start (README): prints the screen. */
    @Test
    public void start() {
        // Prints the window's view hierarchy and asserts nothing.
        ShadowView.dump(activity.getWindow().getDecorView());
    }
}
