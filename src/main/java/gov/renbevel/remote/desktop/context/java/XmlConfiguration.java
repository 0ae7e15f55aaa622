/*
 * Pulls bean definitions from every applicationContext.xml found on the classpath into the Spring
 * context.
 */
package gov.renbevel.remote.desktop.context.java;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ImportResource("classpath*:applicationContext.xml")
public class XmlConfiguration 
{
}
