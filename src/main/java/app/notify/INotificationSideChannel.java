/*
 * Declares a binder interface with one call, notify, which carries two strings, an int and an
 * optional Notification across processes. Proxy wraps a remote IBinder and writes the interface
 * token and then the arguments into a pooled Parcel in a fixed order. It then sends a one-way
 * transaction and recycles the Parcel.
 */
package app.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
    /**
     * Built at class load by swapping '$' for '.'. It is written first in each Parcel so the
     * receiving side can check that the caller speaks this interface.
     */
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void notify(String str, int i, String str2, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements INotificationSideChannel {

        public static final class Proxy implements INotificationSideChannel {

            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void notify(String str, int i, String str2, Notification notification) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    // The receiver has to read the values in this same order: string, int, string,
                    // presence flag, then notification.
                    parcelObtain.writeString(str);
                    parcelObtain.writeInt(i);
                    parcelObtain.writeString(str2);
                    // The presence flag is 1 followed by the flattened notification, or 0 alone,
                    // so the reader knows whether a Notification follows.
                    if (notification != null) {
                        parcelObtain.writeInt(1);
                        notification.writeToParcel(parcelObtain, 0);
                    } else {
                        parcelObtain.writeInt(0);
                    }
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no
                    // reply Parcel is passed.
                    this.remote.transact(1, parcelObtain, null, 1);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even if a write or
                    // transact throws.
                    parcelObtain.recycle();
                }
            }

        }

        public static final int TRANSACTION_notify;

        static {
            TRANSACTION_notify = 0;
        }

    }
}
