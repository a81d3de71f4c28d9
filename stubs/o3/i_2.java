// Stand-in for Play services' RemoteCall: i runs a call on a client and completes its task.
package o3;

import android.os.RemoteException;

public interface i_2 {
    void i(Object client, Object completion) throws RemoteException;
}
