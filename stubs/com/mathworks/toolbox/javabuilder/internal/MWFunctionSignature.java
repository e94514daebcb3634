/* Stand-in for the MATLAB Runtime's Java API: runs the component's MATLAB code with GNU Octave. */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * Names a MATLAB function; Octave itself checks its inputs and outputs.
 */
public class MWFunctionSignature
{
  public final String fName;

  public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name,
                             int maxInputs, boolean hasVarargin)
  {
    fName = name;
  }
}
