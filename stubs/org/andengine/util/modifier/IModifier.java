/* Stand-in for AndEngine's IModifier: only its exception is used. */
package org.andengine.util.modifier;

public interface IModifier {

	class DeepCopyNotSupportedException extends RuntimeException {
	}
}
