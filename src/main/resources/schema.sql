-- The eight Apache Guacamole tables that rd-prod reads and writes (MariaDB), with the columns it uses.

CREATE TABLE guacamole_connection_group (
	connection_group_id   int(11)      NOT NULL AUTO_INCREMENT,
	connection_group_name varchar(128) NOT NULL,
	PRIMARY KEY (connection_group_id)
);

CREATE TABLE guacamole_connection (
	connection_id   int(11)      NOT NULL AUTO_INCREMENT,
	connection_name varchar(128) NOT NULL,
	parent_id       int(11),
	protocol        varchar(32)  NOT NULL,
	failover_only   boolean      NOT NULL DEFAULT 0,
	PRIMARY KEY (connection_id)
);

CREATE TABLE guacamole_connection_parameter (
	connection_id   int(11)       NOT NULL,
	parameter_name  varchar(128)  NOT NULL,
	parameter_value varchar(4096) NOT NULL,
	PRIMARY KEY (connection_id, parameter_name)
);

CREATE TABLE guacamole_entity (
	entity_id int(11)                   NOT NULL AUTO_INCREMENT,
	name      varchar(128)              NOT NULL,
	type      enum('USER','USER_GROUP') NOT NULL,
	PRIMARY KEY (entity_id),
	UNIQUE KEY guacamole_entity_name_scope (type, name)
);

CREATE TABLE guacamole_user (
	user_id       int(11)    NOT NULL AUTO_INCREMENT,
	entity_id     int(11)    NOT NULL,
	password_hash binary(32) NOT NULL,
	password_salt binary(32),
	password_date datetime   NOT NULL,
	disabled      boolean    NOT NULL DEFAULT 0,
	expired       boolean    NOT NULL DEFAULT 0,
	PRIMARY KEY (user_id),
	UNIQUE KEY guacamole_user_single_entity (entity_id)
);

CREATE TABLE guacamole_user_permission (
	entity_id        int(11) NOT NULL,
	affected_user_id int(11) NOT NULL,
	permission       enum('READ','UPDATE','DELETE','ADMINISTER') NOT NULL,
	PRIMARY KEY (entity_id, affected_user_id, permission)
);

CREATE TABLE guacamole_connection_group_permission (
	entity_id           int(11) NOT NULL,
	connection_group_id int(11) NOT NULL,
	permission          enum('READ','UPDATE','DELETE','ADMINISTER') NOT NULL,
	PRIMARY KEY (entity_id, connection_group_id, permission)
);

CREATE TABLE guacamole_connection_permission (
	entity_id     int(11) NOT NULL,
	connection_id int(11) NOT NULL,
	permission    enum('READ','UPDATE','DELETE','ADMINISTER') NOT NULL,
	PRIMARY KEY (entity_id, connection_id, permission)
);

-- the group that a user whose name starts with no group's name falls back to
INSERT INTO guacamole_connection_group (connection_group_name) VALUES ('DEFAULT');
