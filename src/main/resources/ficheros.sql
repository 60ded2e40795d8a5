-- Schema of the record files that the sql transport (Alfa.SQL.SRUBean) and the stand-in record
-- server serve: table "f" + file name less its first letter, one column per elementary field of the
-- record, in record order, named as the field in lower case; the primary key is the record key.
-- Column widths for SRUBean are in c:/tmp/propiedades/<2 chars>/<table>.properties (working folder).
-- Safe to load twice:  PGPASSWORD=alfa psql -h localhost -U alfa -d alfa -f src/main/resources/ficheros.sql

-- FRUUSER: users of the program (usuarios.PRUUSER, SELUSER, the login).
create table if not exists fruuser (
  rruuser_clave varchar(15) not null primary key,
  rruuser_passw varchar(12) not null default '',
  rruuser_nombre varchar(150) not null default '',
  rruuser_dire varchar(100) not null default '',
  rruuser_tlf varchar(15) not null default '',
  rruuser_email varchar(100) not null default '',
  rruuser_alta varchar(8) not null default '',
  rruuser_baja varchar(8) not null default '',
  rruuser_dias varchar(5) not null default '',
  rruuser_fpasswd varchar(8) not null default '',
  rruuser_menu varchar(50) not null default '',
  rruuser_foto varchar(50) not null default '',
  rruuser_emp varchar(5) not null default '',
  rruuser_grupos varchar(45) not null default '',
  rruuser_asperm varchar(1) not null default ''
);

-- FPREMP: companies (the "Empresa" field of usuarios.PRUUSER).
create table if not exists fpremp (
  rpremp_num_emp varchar(5) not null primary key,
  rpremp_dni varchar(10) not null default '',
  rpremp_ra_soc varchar(40) not null default ''
);

-- A company and the administrator "root" (password "root", kept as the record keeps it).
insert into fpremp (rpremp_num_emp, rpremp_dni, rpremp_ra_soc)
  values ('00001', '', 'EMPRESA DE PRUEBA') on conflict do nothing;
insert into fruuser (rruuser_clave, rruuser_passw, rruuser_nombre, rruuser_alta, rruuser_menu, rruuser_emp)
  values ('root', 'root', 'Administrador', '20240101', 'general.menu', '00001') on conflict do nothing;
