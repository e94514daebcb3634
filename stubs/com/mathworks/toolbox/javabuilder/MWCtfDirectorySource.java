/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * MATLAB files that are files in a folder.
 */
public class MWCtfDirectorySource extends MWCtfSource
{
  private final File fFolder;

  public MWCtfDirectorySource(String path)
  {
    fFolder = new File(path);
  }

  @Override
  public File getFolder(String function, MWCtfExtractLocation location)
  {
    return fFolder;
  }
}
