/*
 * Listener for the touch phases of a sprite button; each method receives the touched sprite.
 */
package com.cynevo.cutecollage.cute.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {

	Sprite onDown(Sprite mSprite);

	Sprite onUp(Sprite mSprite);

	Sprite onMove(Sprite mSprite);

	Sprite onClick(Sprite mSprite);

	Sprite onMoveOut(Sprite mSprite);
}
