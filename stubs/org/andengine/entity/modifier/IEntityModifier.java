/* Stand-in for AndEngine's IEntityModifier: with no update thread, a modifier only sets its end state. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public interface IEntityModifier {

	void applyEndState(Entity pEntity);
}
