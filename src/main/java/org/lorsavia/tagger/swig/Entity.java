/*
 * Typed handle for a native entity, freed through delete_Entity when owned.
 */
package org.lorsavia.tagger.swig;

public class Entity extends SwigHandle {
  public Entity(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_Entity);
  }
}
