/* Stand-in for AndEngine's ParallelEntityModifier: without timing it ends as a sequence does. */
package org.andengine.entity.modifier;

public class ParallelEntityModifier extends SequenceEntityModifier {

	public ParallelEntityModifier(IEntityModifier... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
