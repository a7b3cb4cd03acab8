// Stand-in for Google Fit's API entry points, answered by the in-memory host.
package fitness.sdk.core.api.shared;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;

public class FitnessApis {

    public static class SessionsApi {
        /**
         * Keeps the session and its data sets in the client, if it is connected.
         */
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            return new PendingResult<>(client.insert(request));
        }
    }

    public static final Api activityApi = new Api("fitness.activity");
    public static final Api bodyApi = new Api("fitness.body");
    public static final SessionsApi sessionsApi = new SessionsApi();
}
