/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder;

/**
 * Thrown when a MATLAB function or the runtime fails.
 */
public class MWException extends Exception
{
  public MWException(String message)
  {
    super(message);
  }
}
