<?xml version="1.0" encoding="UTF-8"?>
<!-- ayudacontenedor.hs: the JavaHelp help set "ayudacontenedor" that usuarios.Contenedor.getAyuda
     gives to the screens (F1 and their help buttons), in its plainest form: one topic. -->
<helpset version="2.0">
  <title>Ayuda</title>
  <maps>
    <homeID>ayudacontenedor</homeID>
    <mapref location="ayudacontenedor.jhm"/>
  </maps>
</helpset>
