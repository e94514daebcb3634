/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder that a component's MATLAB files are extracted to.
 */
public class MWCtfExtractLocation
{
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE
      = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir") + "/mcrCache");

  private final File fFolder;

  public MWCtfExtractLocation(String path)
  {
    fFolder = new File(path);
  }

  public File getFolder()
  {
    return fFolder;
  }
}
