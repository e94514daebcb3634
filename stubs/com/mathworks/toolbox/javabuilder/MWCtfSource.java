/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;

/**
 * Where a component's MATLAB files come from.
 */
public abstract class MWCtfSource
{
  /**
   * Returns the folder that holds the file of the given MATLAB function,
   * extracting it to the given location first where needed.
   */
  public abstract File getFolder(String function, MWCtfExtractLocation location)
    throws IOException;
}
