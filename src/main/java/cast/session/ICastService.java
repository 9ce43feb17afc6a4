/*
 * Empty interface extending IInterface, so implementers supply only asBinder.
 */
package cast.session;

import android.os.IInterface;

public interface ICastService extends IInterface
{
}
