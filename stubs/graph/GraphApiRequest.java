// Stand-in for Facebook Graph SDK internals (not served here): app.upload.StagingResources names it; nothing in the app calls it.
package graph;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.l0_2;

public class GraphApiRequest {
    public GraphApiRequest(GraphCredential credential, String graphPath, Bundle parameters, RequestMethod method, l0_2 callback) {
    }

    public static class ParcelableResource<T> implements Parcelable {
        public ParcelableResource(T resource) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
