/* Stand-in for AndEngine's ScaleModifier: sets the end scale. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier implements IEntityModifier {

	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mToScale = pToScale;
	}

	@Override
	public void applyEndState(Entity pEntity) {
		pEntity.setScale(mToScale);
	}
}
