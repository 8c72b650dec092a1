/* Stand-in for the ad library's IHandler: work for the main thread. */
package admob.libs.myinterface;

public interface IHandler {

	void doWork();
}
