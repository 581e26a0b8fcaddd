/*
 * Handle for native match options; delete_GetMatchesParams frees an owned one.
 */
package org.lorsavia.tagger.swig;

public class GetMatchesParams extends SwigHandle {
  public GetMatchesParams(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_GetMatchesParams);
  }
}
