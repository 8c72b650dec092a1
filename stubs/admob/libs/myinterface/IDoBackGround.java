/* Stand-in for the ad library's IDoBackGround: work off the main thread, then its completion on it. */
package admob.libs.myinterface;

public interface IDoBackGround {

	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
