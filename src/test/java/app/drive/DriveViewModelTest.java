package app.drive;

import static org.junit.Assert.assertEquals;

import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.testing.http.MockHttpTransport;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.services.drive.Drive;
import com.tellevo.file.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import host.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;

/** The Drive page's requests: a request the server refuses reaches the page's failure notice. */
@RunWith(AppRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriveViewModelTest {
    /** A view model signed in to a Drive whose every request is answered 401 (an expired token). */
    private static DriveViewModel refused() {
        ShadowEnvironment.addExternalDir("storage/emulated/0");
        MockHttpTransport transport = new MockHttpTransport.Builder()
                .setLowLevelHttpResponse(new MockLowLevelHttpResponse().setStatusCode(401).setContent("{}")).build();
        DriveViewModel model = new DriveViewModel(RuntimeEnvironment.getApplication());
        model.repository = new DriveRepository(new Drive.Builder(transport, GsonFactory.getDefaultInstance(), null)
                .setApplicationName("test").build());
        model.currentId = "folder";
        return model;
    }

    @Test
    public void reloadOfARefusedFolderShowsTheFailure() throws Exception {
        DriveViewModel model = refused();
        model.reload();
        MainScreenTest.waitUntil(() -> model.toastEvent.d() != null);
        assertEquals(401, ((com.google.api.client.http.HttpResponseException) model.toastEvent.d()).getStatusCode());
    }

    @Test
    public void aRefusedNewFolderShowsTheFailure() throws Exception {
        DriveViewModel model = refused();
        model.createFile("Notes", "application/vnd.google-apps.folder", "folder");
        MainScreenTest.waitUntil(() -> model.toastEvent.d() != null);
        assertEquals(401, ((com.google.api.client.http.HttpResponseException) model.toastEvent.d()).getStatusCode());
    }
}
