package dradeNor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Tool</code> class wraps a call to the MATLAB 
 * function <code>Cbir</code>.
 *
 */
public class Tool extends MWComponentInstance<Tool>
{
  /**
   * Tracks all instances of this class to ensure their 
   * dispose method is called on shutdown.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();

  /**
   * Maintains information used in calling the <code>Cbir</code> function.
   */
  private static final MWFunctionSignature sCbirSignature =
    new MWFunctionSignature(/* max outputs = */   1,
                            /* has varargout = */ false,
                            /* function name = */ "Cbir",
                            /* max inputs = */    2,
                            /* has varargin = */  false);


  /**
   * Constructs a new instance of the <code>Tool</code> class.
   */
  private Tool(final MWMCR mcr) throws MWException
  {
    super(mcr);
    // add this to sInstances
    synchronized(Tool.class) {
      // Registration happens only after the superclass constructor returns, so a failed
      // construction leaves nothing in the set.
      sInstances.add(this);
    }  
  }

  /**
   * Constructs a new instance of the <code>Tool</code> class.
   */
  public Tool() throws MWException
  {
    this(dradeNor.DradeNorMCRFactory.newInstance());
  }

  
  /**
   * Builds component options that use the CTF archive at the 
   * specified location.
   * 
   * @param ctfPath location of CTF archive
   */
  private static MWComponentOptions getPathToComponentOptions(String ctfPath)
  {
    // The same path serves as both the extraction location and the directory the CTF archive is
    // read from.
    return new MWComponentOptions(
        new MWCtfExtractLocation(ctfPath), 
        new MWCtfDirectorySource(ctfPath));
  }
  public Tool(String ctfPath) throws MWException
  {
    this(dradeNor.DradeNorMCRFactory.newInstance(getPathToComponentOptions(ctfPath)));
  }
    
  /**
   * Constructs a new instance of the <code>Tool</code> class using
   * the input component options.
   */
  public Tool(MWComponentOptions componentOptions) throws MWException
  {
      this(dradeNor.DradeNorMCRFactory.newInstance(componentOptions));
  }
  
  
  /**Frees native resources associated with this object */
  @Override
  public void dispose()
  {
    try {
      super.dispose();
    } finally {
      // Being in the finally block, removal from the set happens even when releasing native
      // resources throws.
      synchronized(Tool.class) {
        sInstances.remove(this);
      }
    }
  }

  /**
   * Runs the MATLAB function <code>Cbir</code> as a main program 
   * with the given command line arguments.
   */
  public static void main(String[] args)
  {
    try {
      MWMCR mcr = dradeNor.DradeNorMCRFactory.newInstance();
      mcr.runMain( sCbirSignature, args);
      mcr.dispose();
    } catch(Throwable t) {
      // Any Throwable, Errors included, is printed instead of propagated, so main returns
      // normally.
      t.printStackTrace();
    }
  }

  
  /**
   * Holds the class lock for the whole pass, so other threads cannot add or remove instances until
   * it ends.
   */
  public static void disposeAllInstances()
  {
    synchronized(Tool.class) {
      for (Disposable i : sInstances.toArray(new Disposable[0])) {
        i.dispose();
      }
      sInstances.clear();
    }
  }
  /**
   * Invokes the MATLAB function <code>Cbir</code>.
   * The result will be returned to the resulting List.
   * The resulting List must contain between 0 and 1 elements, inclusive.
   * 
   *
   */
  public void Cbir(List resulting,
                                    List rhs) throws MWException
  {
    fMCR.invoke(resulting, rhs, sCbirSignature);
 
  }

  /**
   * Invokes the MATLAB function <code>Cbir</code>.
   * The result will be returned to the resulting array of Object.
   * The resulting array of Object must contain between 0 and 1 
   * elements, inclusive.
   * 
   * @param resulting array of length between 0 and 1, inclusive, 
   *        which will be populated with the results of the 
   *        MATLAB function call.
   * @param rhs        array containing input arguments for the call.
   */
  public void Cbir(Object[] resulting,
                                    Object[] rhs) throws MWException
  {
    // Arrays.asList gives fixed-size views backed by the caller's arrays, so outputs set in the
    // list appear in resulting, whose length must be 0 or 1.
    fMCR.invoke( Arrays.asList(resulting),
                 Arrays.asList(rhs), sCbirSignature);
  }

  /**
   * Invokes the MATLAB function <code>Cbir</code>.
   * The value returned must be between 0 and 1, inclusive.
   * 
   * @param nlhs Number of values to return, between 0 and 1.  
   * @param rhs  Input arguments
   */
  public  Object[] Cbir(int nlhs,
                                      Object ... rhs) throws MWException
  {
    // The array length is the number of outputs requested; a negative nlhs throws
    // NegativeArraySizeException before the function is invoked.
    Object[] resulting = new Object[nlhs];
    
      fMCR.invoke(Arrays.asList(resulting),
                    MWMCR.getRhsCompat( rhs, sCbirSignature), sCbirSignature);
      return resulting;
  } 
}
