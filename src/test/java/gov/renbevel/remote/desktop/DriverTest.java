/*
 * Runs the command-line driver end to end against the configured database and checks both its
 * printed output and the rows it writes. Zero or one argument only prints text. Two or three
 * arguments provision a user, a connection in a group chosen from the username prefix, its
 * parameters, and the permissions that tie them together. Nothing here rolls rows back, so every
 * name carries a suffix and each lookup demands exactly one match.
 */
package gov.renbevel.remote.desktop;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.service.IGuacamoleDbService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class DriverTest
{
	@Autowired
	private Driver driver ;

	@Autowired
	private IGuacamoleDbService guacamoleDbService ;

	@Autowired
	private JdbcTemplate jdbcTemplate ;

	@Value("${spring.datasource.url}")
	private String url ;

	/**
	 * JUnit creates a new instance per test method by default, so each test gets its own nanoTime
	 * suffix. This keeps usernames and connection names distinct from rows left by earlier tests
	 * and runs.
	 */
	private final String suffix = Long.toString(System.nanoTime()) ;

	@Test
	void noArgumentsPrintsUsage(CapturedOutput output) throws Exception
	{
		// With no arguments the driver prints only usage text.
		driver.run() ;
		assertThat(output.getOut()).contains("Usage:", "java -jar rd-prod p   ... checks DB connection") ;
	}

	@Test
	void oneArgumentPrintsConfiguredUrl(CapturedOutput output) throws Exception
	{
		driver.run("p") ;
		// One argument prints the configured URL followed by a line separator. The next check pins
		// that URL to the fixed local database.
		assertThat(output.getOut()).contains(url + System.lineSeparator()) ;
		assertThat(url).isEqualTo("jdbc:mariadb://localhost:3306/guacamole_db") ;
	}

	@Test
	void twoArgumentsProvisionUserAndConnectionInTheGroupTheUsernameStartsWith(CapturedOutput output) throws Exception
	{
		// The ALBD group may be missing in a fresh database, so it is inserted directly to give
		// the driver a group to find for the prefix.
		if (guacamoleDbService.getConnectionGroupByName("ALBD") == null)
			jdbcTemplate.update("INSERT INTO guacamole_connection_group (connection_group_name) VALUES ('ALBD')") ;
		String username = "albd" + suffix ;

		// Two arguments: username albd<suffix> with host ws042 should yield connection
		// albd<suffix>-ws042 in group ALBD. Its hostname parameter should be WS042 upper-cased and
		// joined to AlbdDomain.
		driver.run(username, "ws042") ;

		assertThat(output.getOut()).contains("OK: username=" + username) ;
		assertProvisioned(username, username + "-ws042", "ALBD", "WS042.ALBD.RENBEVEL.GOV") ;
	}

	@Test
	void threeArgumentsNameTheConnectionAndFallBackToTheDefaultGroup(CapturedOutput output) throws Exception
	{
		String username = "jsmith" + suffix ;

		// The third argument names the connection, giving "John Smith <suffix>-pc7". Since jsmith
		// matches no prefix, group DEFAULT and AocDomain apply.
		driver.run(username, "pc7", "John Smith " + suffix) ;
		// A second user with a distinct name ensures assertProvisioned has at least one other user
		// to compare password values against.
		driver.run("j" + username, "pc8") ;

		assertThat(output.getOut()).contains("OK: username=" + username) ;
		assertProvisioned(username, "John Smith " + suffix + "-pc7", "DEFAULT", "PC7.AOC.RENBEVEL.GOV") ;
	}

	@Test
	void sfedSuffixAndEmptyUsernameError(CapturedOutput output) throws Exception
	{
		// The sfed prefix selects SfedDomain for the hostname parameter; only that parameter is
		// checked here.
		driver.run("sfed" + suffix, "lt3", "sfed" + suffix) ;
		Integer connectionId = row(guacamoleDbService.getConnections(), "connection_name", "sfed" + suffix + "-lt3").getConnection_id() ;
		assertThat(guacamoleDbService.getConnectionParameters()).filteredOn("connection_id", connectionId)
			.extracting("parameter_name", "parameter_value").contains(tuple("hostname", "LT3.SFED.RENBEVEL.GOV")) ;

		int connections = guacamoleDbService.getConnections().size() ;
		// An empty username is rejected before any write. The driver prints the
		// ErrorPreProcessingUsername label, then "Error:" with the Ids text, and the connection
		// count stays the same.
		driver.run("", "lt4") ;
		assertThat(output.getOut()).contains("Username is empty" + System.lineSeparator() + "Error: username=, hostname=lt4") ;
		assertThat(guacamoleDbService.getConnections()).hasSize(connections) ;
	}

	/**
	 * Keeps the rows whose named property or field equals value and fails unless exactly one
	 * remains, then returns it. The unique suffixes keep this true across repeated runs.
	 */
	static <T> T row(List<T> rows, String field, Object value)
	{
		return assertThat(rows).filteredOn(field, value).singleElement().actual() ;
	}

	private void assertProvisioned(String username, String connectionName, String groupName, String fqdn)
	{
		Integer groupId = guacamoleDbService.getConnectionGroupByName(groupName).getConnection_group_id() ;
		Connection connection = row(guacamoleDbService.getConnections(), "connection_name", connectionName) ;
		Integer connectionId = connection.getConnection_id() ;
		assertThat(connection).extracting("parent_id", "protocol", "failover_only").containsExactly(groupId, "rdp", 0) ;
		// Exactly three parameters, in any order; any extra parameter row for this connection
		// fails the test.
		assertThat(guacamoleDbService.getConnectionParameters()).filteredOn("connection_id", connectionId)
			.extracting("parameter_name", "parameter_value")
			.containsExactlyInAnyOrder(tuple("hostname", fqdn), tuple("ignore-cert", "true"), tuple("security", "nla")) ;

		Entity entity = row(guacamoleDbService.getEntities(), "name", username) ;
		assertThat(entity).extracting("type").isEqualTo("USER") ;
		Integer entityId = entity.getEntity_id() ;
		List<User> users = guacamoleDbService.getUsers() ;
		User user = row(users, "entity_id", entityId) ;
		assertThat(user).extracting("disabled", "expired").containsExactly(false, false) ;
		// password_hash and password_salt have no getters, so they are read by reflection.
		Object hash = ReflectionTestUtils.getField(user, "password_hash"), salt = ReflectionTestUtils.getField(user, "password_salt") ;
		// At least one other user must exist, and none may share these values: the new user's hash
		// or salt appearing among another user's hash or salt fails the test.
		assertThat(users).filteredOn(other -> !other.getUser_id().equals(user.getUser_id())).isNotEmpty()
			.allSatisfy(other -> assertThat(other).extracting("password_hash", "password_salt").doesNotContain(hash, salt)) ;
		assertThat(guacamoleDbService.getUserPermissions()).filteredOn("entity_id", entityId)
			.extracting("affected_user_id", "permission")
			.containsExactlyInAnyOrder(tuple(user.getUser_id(), "READ"), tuple(user.getUser_id(), "UPDATE")) ;
		// containsExactly means the entity holds exactly one group permission and one connection
		// permission, and both are READ.
		assertThat(guacamoleDbService.getConnectionGroupPermissions()).filteredOn("entity_id", entityId)
			.extracting("connection_group_id", "permission").containsExactly(tuple(groupId, "READ")) ;
		assertThat(guacamoleDbService.getConnectionPermissions()).filteredOn("entity_id", entityId)
			.extracting("connection_id", "permission").containsExactly(tuple(connectionId, "READ")) ;
	}
}
