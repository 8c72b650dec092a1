/* Stand-in for the ad library's IHandlerDelay: work for the main thread after a delay. */
package admob.libs.myinterface;

public interface IHandlerDelay {

	void doWork();
}
