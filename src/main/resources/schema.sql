create table if not exists `system` (
    id varchar(32) primary key, name varchar(100), code varchar(50), create_date datetime
);
create table if not exists menu (
    id varchar(32) primary key, name varchar(100), system_id varchar(32), parent_id varchar(32), level tinyint, leaf boolean, node_id varchar(100), qtitle varchar(100), icon varchar(100)
);
create table if not exists organization (
    id varchar(32) primary key, name varchar(100), parent_id varchar(32), level int, seq int, leaf boolean, branch boolean
);
create table if not exists privilege (
    id varchar(32) primary key, name varchar(100), menu_id varchar(32), system_id varchar(32)
);
create table if not exists role (
    id varchar(32) primary key, name varchar(100), description varchar(255), system_id varchar(32), create_time datetime, update_time datetime
);
create table if not exists role_privilege (
    role_id varchar(32), privilege_id varchar(32), primary key (role_id, privilege_id)
);
create table if not exists user_role (
    user_id varchar(32), role_id varchar(32), primary key (user_id, role_id)
);
create table if not exists sys_user (
    id varchar(32) primary key, account varchar(100), password varchar(100), org_id varchar(32), create_time datetime
);
create table if not exists sms_code (
    id bigint primary key, telephone varchar(20), val_code varchar(10), send_time datetime
);
