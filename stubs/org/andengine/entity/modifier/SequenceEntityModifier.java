/* Stand-in for AndEngine's SequenceEntityModifier: the end states of its modifiers, in order. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier implements IEntityModifier {

	private final IEntityModifier[] mEntityModifiers;

	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public void applyEndState(Entity pEntity) {
		for (IEntityModifier modifier : mEntityModifiers)
			modifier.applyEndState(pEntity);
	}
}
