package dradeNor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The <code>ToolRemote</code> class wraps a call to the MATLAB
 * function <code>Cbir</code>.
 *
 * @see Tool#Cbir(Object[],Object[])
 */
public interface ToolRemote extends Poolable
{
   /**
    * Refer to {@link Tool#Cbir(Object[],Object[])} for more information
    */
   public Object[] Cbir(int nargout, Object ... args) throws RemoteException;


   /**
    * Frees resources associated with this remote object.
    */
   public void dispose() throws RemoteException;

}
