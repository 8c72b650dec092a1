/* Stand-in for AndEngine's AlphaModifier: sets the end alpha. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier implements IEntityModifier {

	private final float mToAlpha;

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		mToAlpha = pToAlpha;
	}

	@Override
	public void applyEndState(Entity pEntity) {
		pEntity.setAlpha(mToAlpha);
	}
}
