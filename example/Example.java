/*
 * Prints one greeting per command-line argument by calling the @CountTime("true") greet method on
 * the object returned by ProxyUtil.
 */
import com.cyvolio.niu.annotation.CountTime;
import com.cyvolio.niu.proxy.CountTimeCallback;
import com.cyvolio.niu.proxy.ProxyUtil;

public class Example {

	@CountTime("true")
	public String greet(String name) {
		return "Hello, " + name;
	}

	public static void main(String[] args) {
		Example example = ProxyUtil.getProxy(Example.class, new CountTimeCallback());
		for (String name : args) {
			System.out.println(example.greet(name));
		}
	}
}
