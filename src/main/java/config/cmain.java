/*
 * Starts the program by constructing a Demo.
 */
package config;

public class cmain {

	public static void main(String[] args) {
		
		new Demo();
	}
}
