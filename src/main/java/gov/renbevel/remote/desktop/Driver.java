/*
 * Starts a Spring Boot application with banner and startup logging turned off, then, as a
 * CommandLineRunner, hands the command-line arguments to the injected Controller. Two or three
 * arguments provision a user and a host connection. One argument prints the configured url. Any
 * other count prints usage text.
 */
package gov.renbevel.remote.desktop;

import gov.renbevel.remote.desktop.controller.Controller;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.Banner;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Driver implements CommandLineRunner 
{
	static Logger log = Logger.getLogger(Driver.class.getName()) ;

	@Autowired
	private Controller controller ;

	public static void main(String[] args) throws Exception 
    {
		SpringApplication springApp = new SpringApplication(Driver.class) ;
    	springApp.setBannerMode(Banner.Mode.OFF) ;
    	springApp.setLogStartupInfo (false) ;
    	springApp.run(args) ;
    }
    public void run(String... args) throws Exception 
    {
    	// With two arguments the username doubles as the display name, so "jdoe ws1" runs as
    	// controller.run("jdoe", "ws1", "jdoe"). With one argument its value is never checked.
    	if (args.length == 2)
    		controller.run(args[0], args[1], args[0]) ;
    	else if (args.length == 3)
    		controller.run(args[0], args[1], args[2]) ;
    	else if (args.length == 1)
    		controller.printUrl() ;
    	else
    		printUsage() ;
    }
    private void printUsage()
    	{
		System.out.println("Usage:") ;
		System.out.println("java -jar rd-prod username hostname") ;
		System.out.println("java -jar rd-prod username hostname \"firsname lastname\" ") ;
		System.out.println("java -jar rd-prod p   ... checks DB connection") ;
    	}
}
