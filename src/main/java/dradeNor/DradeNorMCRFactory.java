package dradeNor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The <code>DradeNorMCRFactory</code> class creates shared
 * MathWorks Component Runtime (MCR) instances.
 */
public class DradeNorMCRFactory 
{
  private static final String sComponentId 
      = "matlabTool_CE0B894B968D91BEB996B2AABE190723";

  
  private static final String sComponentName = "dradeNor";
  
  
  /**
   * Component-specific <code>MWComponentOptions</code> instance.
   */
  private static final MWComponentOptions sDefaultComponentOptions 
     = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(dradeNor.DradeNorMCRFactory.class) 
    );
    
  /**
   * Private <code>Constructor</code> prevents instantiation.
   */
  private DradeNorMCRFactory()
  {
    // Do not instantiate
  }
  
  /**
   * Creates a new <code>MWMCR</code> instance. If the given options 
   * have no CTF source, the default CTF source of this component is used.
   *
   * @param options encapsulates options that dictate how 
   *                the component is to be deployed.
   *
   * @return a <code>MWMCR</code> instance.
   *
   */
  public static MWMCR newInstance(MWComponentOptions options) 
    throws MWException
  {
    
         // Throws NullPointerException if options is null. The component's default CTF source is
         // applied only when the given options have none.
         if (null == options.getCtfSource()) {
        // The default source is set on a new options object built from the given one, so the
        // object the caller passed is not modified here.
        options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
     
    return MWMCR.newInstance(
             options, 
             dradeNor.DradeNorMCRFactory.class, 
             sComponentName,
             sComponentId,
             new int[]{8,0,0}
           );
  }
  
  /**
   * Creates a new <code>MWMCR</code> instance. For the lifetime of 
   * the class, all instances returned by this method will have the same
   * component options.
   *
   * @return a <code>MWMCR</code> instance.
   *
   */
  public static MWMCR newInstance() throws MWException
  {
    // All calls share the one static options object, so every instance gets the same extract
    // location and CTF source.
    return newInstance( sDefaultComponentOptions ); 
  }
}
