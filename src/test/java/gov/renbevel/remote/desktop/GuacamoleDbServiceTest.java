/*
 * Exercises the database service's create, read and delete calls against the real database, one
 * table at a time. Before each test, createRows inserts a linked set of rows: an entity, a user, a
 * connection, a parameter and three permission rows. Each is built from ids that earlier creates
 * wrote back into their objects, so the order of those creates matters. The tests then read the
 * rows back field by field, delete them, or try to create them again.
 */
package gov.renbevel.remote.desktop;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import gov.renbevel.remote.desktop.domain.Connection;
import gov.renbevel.remote.desktop.domain.ConnectionGroupPermission;
import gov.renbevel.remote.desktop.domain.ConnectionParameter;
import gov.renbevel.remote.desktop.domain.ConnectionPermission;
import gov.renbevel.remote.desktop.domain.Entity;
import gov.renbevel.remote.desktop.domain.User;
import gov.renbevel.remote.desktop.domain.UserPermission;
import gov.renbevel.remote.desktop.exception.UnexpectedStateForOperationException;
import gov.renbevel.remote.desktop.service.IGuacamoleDbService;

import java.sql.Timestamp;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class GuacamoleDbServiceTest
{
	@Autowired
	private IGuacamoleDbService guacamoleDbService ;

	/**
	 * JUnit builds a fresh test instance per method by default, so each test starts with new,
	 * empty objects. createRows fills them and the create calls complete them with generated ids.
	 */
	private Entity entity = new Entity() ;
	private User user = new User() ;
	private Connection connection = new Connection() ;
	private ConnectionParameter connectionParameter = new ConnectionParameter() ;
	private UserPermission userPermission = new UserPermission() ;
	private ConnectionGroupPermission connectionGroupPermission = new ConnectionGroupPermission() ;
	private ConnectionPermission connectionPermission = new ConnectionPermission() ;

	@BeforeEach
	void createRows()
	{
		// DriverTest treats a missing group as a null result, which here would stop setup with a
		// NullPointerException before any insert.
		Integer groupId = guacamoleDbService.getConnectionGroupByName("DEFAULT").getConnection_group_id() ;
		// A nanoTime name keeps each run's entity distinct from rows left by earlier tests.
		entity.setName("service" + System.nanoTime()) ;
		entity.setType("USER") ;
		// Each create must report one affected row and store the new id on its object, because the
		// following lines read entity_id, user_id and connection_id from those objects.
		assertThat(guacamoleDbService.createEntity(entity)).isEqualTo(1) ;
		user.setEntity_id(entity.getEntity_id()) ;
		// A 32-byte hash, no salt, a fixed password date and expired set to true differ from what
		// provisioning writes. The read-back comparison therefore notices if any of these columns
		// is dropped or swapped.
		user.setPassword_hash(new byte[32]) ;
		user.setPassword_date(new Timestamp(1700000000000L)) ;
		user.setExpired(true) ;
		assertThat(guacamoleDbService.createUser(user)).isEqualTo(1) ;
		// Naming the connection after the new entity id keeps it unique.
		connection.setConnection_name(entity.getEntity_id() + "-host") ;
		connection.setParent_id(groupId) ;
		connection.setProtocol("rdp") ;
		// failover_only 1 is the opposite of the 0 that DriverTest expects from the driver, so the
		// read-back shows that the column round-trips.
		connection.setFailover_only(1) ;
		assertThat(guacamoleDbService.createConnection(connection)).isEqualTo(1) ;
		connectionParameter.setConnection_id(connection.getConnection_id()) ;
		connectionParameter.setParameter_name("port") ;
		connectionParameter.setParameter_value("3389") ;
		assertThat(guacamoleDbService.createConnectionParameter(connectionParameter)).isEqualTo(1) ;
		// All three permission rows belong to the new entity. DELETE, UPDATE and ADMINISTER differ
		// from the grants the driver writes to those same tables.
		userPermission.setEntity_id(entity.getEntity_id()) ;
		userPermission.setAffected_user_id(user.getUser_id()) ;
		userPermission.setPermission("DELETE") ;
		assertThat(guacamoleDbService.createUserPermission(userPermission)).isEqualTo(1) ;
		connectionGroupPermission.setEntity_id(entity.getEntity_id()) ;
		connectionGroupPermission.setConnection_group_id(groupId) ;
		connectionGroupPermission.setPermission("UPDATE") ;
		assertThat(guacamoleDbService.createConnectionGroupPermisssion(connectionGroupPermission)).isEqualTo(1) ;
		connectionPermission.setEntity_id(entity.getEntity_id()) ;
		connectionPermission.setConnection_id(connection.getConnection_id()) ;
		connectionPermission.setPermission("ADMINISTER") ;
		assertThat(guacamoleDbService.createConnectionPermission(connectionPermission)).isEqualTo(1) ;
	}

	@Test
	void readsReturnTheCreatedRowsWithTheirFields()
	{
		// The recursive comparator checks every field, generated ids included. Each list must
		// therefore hold a row equal in all fields to the object written in setup; other rows in
		// the tables do not matter to contains.
		assertThat(guacamoleDbService.getEntities()).usingRecursiveFieldByFieldElementComparator().contains(entity) ;
		assertThat(guacamoleDbService.getUsers()).usingRecursiveFieldByFieldElementComparator().contains(user) ;
		assertThat(guacamoleDbService.getConnections()).usingRecursiveFieldByFieldElementComparator().contains(connection) ;
		assertThat(guacamoleDbService.getConnectionParameters()).usingRecursiveFieldByFieldElementComparator().contains(connectionParameter) ;
		assertThat(guacamoleDbService.getUserPermissions()).usingRecursiveFieldByFieldElementComparator().contains(userPermission) ;
		assertThat(guacamoleDbService.getConnectionGroupPermissions()).usingRecursiveFieldByFieldElementComparator().contains(connectionGroupPermission) ;
		assertThat(guacamoleDbService.getConnectionPermissions()).usingRecursiveFieldByFieldElementComparator().contains(connectionPermission) ;
	}

	@Test
	void deletesRemoveExactlyTheNamedRow()
	{
		// Linking rows go first because parameters and permissions carry the connection, user and
		// entity ids deleted afterwards. The entity goes last because the user row points at it.
		assertThat(guacamoleDbService.deleteConnectionParameter(connectionParameter)).isEqualTo(1) ;
		assertThat(guacamoleDbService.deleteUserPermission(userPermission)).isEqualTo(1) ;
		assertThat(guacamoleDbService.deleteConnectionGroupPermission(connectionGroupPermission)).isEqualTo(1) ;
		assertThat(guacamoleDbService.deleteConnectionPermission(connectionPermission)).isEqualTo(1) ;
		// Connection, user and entity are deleted by id; the linking rows are deleted by the whole
		// object.
		assertThat(guacamoleDbService.deleteConnection(connection.getConnection_id())).isEqualTo(1) ;
		assertThat(guacamoleDbService.deleteUser(user.getUser_id())).isEqualTo(1) ;
		assertThat(guacamoleDbService.deleteEntity(entity.getEntity_id())).isEqualTo(1) ;

		assertThat(guacamoleDbService.getConnectionParameters()).usingRecursiveFieldByFieldElementComparator().doesNotContain(connectionParameter) ;
		assertThat(guacamoleDbService.getUserPermissions()).usingRecursiveFieldByFieldElementComparator().doesNotContain(userPermission) ;
		assertThat(guacamoleDbService.getConnectionGroupPermissions()).usingRecursiveFieldByFieldElementComparator().doesNotContain(connectionGroupPermission) ;
		assertThat(guacamoleDbService.getConnectionPermissions()).usingRecursiveFieldByFieldElementComparator().doesNotContain(connectionPermission) ;
		// These three rows are checked by id alone, which is enough to show each one is gone.
		assertThat(guacamoleDbService.getConnections()).extracting("connection_id").doesNotContain(connection.getConnection_id()) ;
		assertThat(guacamoleDbService.getUsers()).extracting("user_id").doesNotContain(user.getUser_id()) ;
		assertThat(guacamoleDbService.getEntities()).extracting("entity_id").doesNotContain(entity.getEntity_id()) ;
	}

	@Test
	void createWithIdAlreadySetIsRefusedAndInsertsNothing()
	{
		// Counts are taken first so the test can show that a refused create leaves each table the
		// same size.
		int entities = guacamoleDbService.getEntities().size() ;
		int users = guacamoleDbService.getUsers().size() ;
		int connections = guacamoleDbService.getConnections().size() ;

		// After createRows these objects already hold their generated ids. A create on such an
		// object must throw UnexpectedStateForOperationException instead of inserting a duplicate.
		assertThatThrownBy(() -> guacamoleDbService.createEntity(entity)).isInstanceOf(UnexpectedStateForOperationException.class) ;
		assertThatThrownBy(() -> guacamoleDbService.createUser(user)).isInstanceOf(UnexpectedStateForOperationException.class) ;
		assertThatThrownBy(() -> guacamoleDbService.createConnection(connection)).isInstanceOf(UnexpectedStateForOperationException.class) ;

		assertThat(guacamoleDbService.getEntities()).hasSize(entities) ;
		assertThat(guacamoleDbService.getUsers()).hasSize(users) ;
		assertThat(guacamoleDbService.getConnections()).hasSize(connections) ;
	}
}
