package Alfa.Beans;

public class NumeroLetra {
    /**
     * Converts a digit string into uppercase Spanish words. importe is right-aligned into 16
     * characters: index 0 is billions, indices 9-12 are thousands, hundreds, tens and units, and
     * 14-15 are the two cent digits. Index 13 is never read.
     */
    public static String getTextoImporte(String importe, String imp_o_cant, String idioma) {
        String num, nom, numTexto;
        String l_dec1, l_dec2, l_unidad, l_decena, l_centena, l_millar, l_deceMillar, l_centeMillar, l_millon;
        String l_deceMillon, l_centeMillon, l_millarMillon, l_deceMillarMillon, l_centeMillarMillon, l_billon;
        int dec2, dec1, unidad, decena, centena, numero, longitud;
        int millar, deceMillar, centeMillar, millon, deceMillon, centeMillon;
        int millarMillon, deceMillarMillon, centeMillarMillon, billon;
        int bw;
        longitud = 0;
        bw = 0;
        numTexto = "";
        num = "";
        nom = "";
        l_dec1 = "";
        l_dec2 = "";
        l_unidad = "";
        l_decena = "";
        l_centena = "";
        l_millar = "";
        l_deceMillar = "";
        l_centeMillar = "";
        l_millon = "";
        l_deceMillon = "";
        l_centeMillon = "";
        l_millarMillon = "";
        l_deceMillarMillon = "";
        l_centeMillarMillon = "";
        l_billon = "";

        String[] nombres_UNIDAD = new String[] {"UNO", "DOS", "TRES", "CUATRO", "CINCO", "SEIS", "SIETE", "OCHO",
                                                "NUEVE", "DIEZ"};
        String[] nombres_DECENA = new String[] {"DIECI", "VEINTI", "TREINTA", "CUARENTA", "CINCUENTA", "SESENTA",
                                                "SETENTA", "OCHENTA", "NOVENTA"};
        String[] nombres_CENTENA_M = new String[] {"CIENTO", "DOSCIENTOS", "TRESCIENTOS", "CUATROCIENTOS",
                "QUINIENTOS",    // ahora versiones masc y fem
                "SEISCIENTOS", "SETECIENTOS", "OCHOCIENTOS", "NOVECIENTOS"
        };
        String[] nombres_CENTENA_F = new String[] {"CIENTO", "DOSCIENTAS", "TRESCIENTAS", "CUATROCIENTAS",
                "QUINIENTAS",    // ahora versiones masc y fem
                "SEISCIENTAS", "SETECIENTAS", "OCHOCIENTAS", "NOVECIENTAS"
        };
        // Indexed by the units digit inside the teens, 0-5 for DIEZ to QUINCE. Index 6 is the
        // "DIECI" prefix, which is joined to nombres_UNIDAD for 16-19.
        String[] nombres_DECENA_M = new String[] {"DIEZ", "ONCE", "DOCE", "TRECE", "CATORCE", "QUINCE", "DIECI"};

        String[] Cnombres_UNIDAD = new String[] {"UNO", "DOS", "TRES", "CUATRO", "CINCO", "SEIS", "SIETE", "OCHO",
                                                "NUEVE", "DIEZ"};
        String[] Cnombres_DECENA = new String[] {"DIECI", "VEINTI", "TREINTA", "CUARENTA", "CINCUENTA", "SESENTA",
                                                "SETENTA", "OCHENTA", "NOVENTA"};
        String[] Cnombres_CENTENA_M = new String[] {"CIENTO", "DOSCIENTOS", "TRESCIENTOS", "CUATROCIENTOS",
                "QUINIENTOS",    // ahora versiones masc y fem
                "SEISCIENTOS", "SETECIENTOS", "OCHOCIENTOS", "NOVECIENTOS"
        };
        String[] Cnombres_CENTENA_F = new String[] {"CIENTO", "DOSCIENTAS", "TRESCIENTAS", "CUATROCIENTAS",
                "QUINIENTAS",    // ahora versiones masc y fem
                "SEISCIENTAS", "SETECIENTAS", "OCHOCIENTAS", "NOVECIENTAS"
        };
        String[] Cnombres_DECENA_M = new String[] {"DIEZ", "ONCE", "DOCE", "TRECE", "CATORCE", "QUINCE", "DIECI"};

        // idioma "C" swaps in the C tables. Any other value keeps the first set.
        if (idioma.equals("C")) {   // Si no es castellano
            nombres_UNIDAD = Cnombres_UNIDAD;
            nombres_DECENA = Cnombres_DECENA;
            nombres_CENTENA_M = Cnombres_CENTENA_M;
            nombres_CENTENA_F = Cnombres_CENTENA_F;
            nombres_DECENA_M = Cnombres_DECENA_M;
        }

        // For a quantity, hundreds take the feminine form, for example DOSCIENTAS. Only imp_o_cant
        // "I" appends EUROS and CENTIMOS.
        if (imp_o_cant.equals("C")) {   // Si se trata de cantidad
            nombres_CENTENA_M = nombres_CENTENA_F;
        }

        num = importe;
        longitud = num.length();
        // Longer input is only reported and not cut down. The positions below then read its first
        // 16 characters.
        if (longitud > 16) {
            System.out.println("Ingrese un numero que tenga menos de 16 digitos");
        }

        if (longitud == 16) {
            bw = 1;
        }

        // Relleno con ceros a la izquierda hasta 16 posiciones
        if (longitud < 16) {
            for (int i = 1; i <= 16 - longitud; i++) {
                nom = '0' + nom;
            }
            num = nom + num;
            bw = 1;
        }

        // bw is only ever 0 or 1, while '0' is the char code 48, so this loop body never runs.
        while (bw == ('0')) {
        }
        // Obtención de cada caracter
        dec2 = num.charAt(15);
        l_dec2 = String.valueOf(num.charAt(15));
        dec1 = num.charAt(14);
        l_dec1 = String.valueOf(num.charAt(14));
        unidad = num.charAt(12);
        l_unidad = String.valueOf(num.charAt(12));
        decena = num.charAt(11);
        l_decena = String.valueOf(num.charAt(11));
        centena = num.charAt(10);
        l_centena = String.valueOf(num.charAt(10));
        millar = num.charAt(9);
        l_millar = String.valueOf(num.charAt(9));
        deceMillar = num.charAt(8);
        l_deceMillar = String.valueOf(num.charAt(8));
        centeMillar = num.charAt(7);
        l_centeMillar = String.valueOf(num.charAt(7));
        millon = num.charAt(6);
        l_millon = String.valueOf(num.charAt(6));
        deceMillon = num.charAt(5);
        l_deceMillon = String.valueOf(num.charAt(5));
        centeMillon = num.charAt(4);
        l_centeMillon = String.valueOf(num.charAt(4));
        millarMillon = num.charAt(3);
        l_millarMillon = String.valueOf(num.charAt(3));
        deceMillarMillon = num.charAt(2);
        l_deceMillarMillon = String.valueOf(num.charAt(2));
        centeMillarMillon = num.charAt(1);
        l_centeMillarMillon = String.valueOf(num.charAt(1));
        billon = num.charAt(0);
        l_billon = String.valueOf(num.charAt(0));

        if (billon != ('0')) {
            String texto = "BILLONES";

            numero = Integer.parseInt(l_billon);
            // Digits are shifted down by one to index the tables, so a digit of 1 maps to index 0.
            numero -= 1;
            if (numero == 0) {
                texto = "UN BILLON ";

                numTexto += texto;
            } else {
                numTexto += nombres_UNIDAD[numero] + " " + texto + " ";
            }
        }

        if (centeMillarMillon != ('0')) {
            String texto = "MIL MILLONES";

            numero = Integer.parseInt(l_centeMillarMillon);
            numero -= 1;
            // When a tens digit follows, only the hundreds word is written here. The scale word is
            // left to the tens or units block further on.
            if (deceMillarMillon > ('0'))    // Si detecta que haya decenas no deja llegar a UN MILLON
            {
                numTexto += nombres_CENTENA_M[numero] + " ";
            } else if (millarMillon != ('0')) {
                numTexto += nombres_CENTENA_M[numero] + " ";
            } else if (numero == 0) {
                // An exact hundred is written CIEN and not CIENTO.
                numTexto += "CIEN " + texto;
            } else {
                numTexto += nombres_CENTENA_M[numero] + " " + texto;
            }
        }

        if (deceMillarMillon != ('0')) {
            String texto = "MIL MILLONES";

            numero = Integer.parseInt(l_deceMillarMillon);
            numero -= 1;
            if (numero == 0) {
                int numero1 = Integer.parseInt(l_millarMillon);

                // For ten to fifteen, the next digit picks the whole word directly.
                if (numero1 < 6) {    // En el caso de menor quince sera la variable menor que se usara para diez
                    numTexto += nombres_DECENA_M[numero1] + " " + texto + " ";
                }
                    // En el caso de mayor quince dos cifras
                else {
                    numTexto += nombres_DECENA_M[6] + nombres_UNIDAD[numero1 - 1] + " " + texto + " ";
                }

                // The units digit was already written as part of the teen word, so clearing it
                // skips the units block below.
                millarMillon = '0';    // Anulada la opcion SinTr
            } else if (millarMillon != ('0')) {
                if (numero < 2) {    // Variable numero Corresponde a decenas
                    numTexto += nombres_DECENA[numero];    // Partir de decenas que aun son compuestas
                } else {
                    // From thirty upward, tens and units are joined with " Y ". For 10 and 20
                    // (numero below 2), the prefix form such as VEINTI is glued directly to the
                    // unit.
                    numTexto += nombres_DECENA[numero] + " Y ";    // Le concateno decentes ej. VEINTITRES
                }
            } else if (numero == 1) {
                numTexto += "VEINTE" + " " + texto + " ";
            } else {
                numTexto += nombres_DECENA[numero] + " " + texto + " ";
            }
        }

        if (millarMillon != ('0'))
        {
            String texto = " MIL MILLONES ";

            numero = Integer.parseInt(l_millarMillon);
            numero -= 1;
            numTexto += nombres_UNIDAD[numero] + texto;
        }

        if (centeMillon != ('0')) {
            String texto = "MILLONES";

            numero = Integer.parseInt(l_centeMillon);
            numero -= 1;
            if (deceMillon > ('0'))    // Si detecta que haya decenas no deja llegar a UN MILLON
            {
                numTexto += nombres_CENTENA_M[numero] + " ";
            } else if (numero == 0) {
                int numero1 = Integer.parseInt(l_deceMillon);
                int numero2 = Integer.parseInt(l_millon);

                if (numero1 == 0 && numero2 == 0) {
                    numTexto += "CIEN " + texto + " ";
                } else {
                    numTexto += nombres_CENTENA_M[numero] + " ";
                }
            } else if (millon != ('0')) {
                numTexto += nombres_CENTENA_M[numero] + " ";
            } else {
                numTexto += nombres_CENTENA_M[numero] + " " + texto + " ";
            }
        }

        if (deceMillon != ('0')) {
            String texto = "MILLONES";

            numero = Integer.parseInt(l_deceMillon);
            numero -= 1;

            if (numero == 0) {
                int numero1 = Integer.parseInt(l_millon);

                if (numero1 < 6) {    // En el caso de menor quince sera la variable menor que se usara para diez
                    numTexto += nombres_DECENA_M[numero1] + " " + texto + " ";
                }
                    // En el caso de mayor quince dos cifras
                else {
                    numTexto += nombres_DECENA[numero] + nombres_UNIDAD[numero1 - 1] + " " + texto + " ";
                }

                millon = '0';    // Anulada la opcion SinTr
            } else if (millon != ('0')) {
                if (numero < 2) {    // Variable numero Corresponde a decenas
                    numTexto += nombres_DECENA[numero];    // Partir de decenas que aun son compuestas
                } else {
                    numTexto += nombres_DECENA[numero] + " Y ";    // Le concateno decentes ej. VEINTITRES
                }
            } else {
                Integer.parseInt(l_millon);

                // numero 1 means twenty with no units, which needs VEINTE instead of the prefix
                // VEINTI.
                if (numero == 1) {
                    numTexto += "VEINTE" + " " + texto + " ";
                } else {
                    numTexto += nombres_DECENA[numero] + " " + texto + " ";
                }
            }
        }

        if (millon != ('0'))
        {
            String texto = " MILLONES ";

            numero = Integer.parseInt(l_millon);
            numero -= 1;

            if (numero == 0) {
                int numero1 = Integer.parseInt(l_centeMillon);
                int numero2 = Integer.parseInt(l_deceMillon);

                // The singular UN MILLON is written only when the hundred-millions and
                // tens-of-millions digits are both zero.
                if (numero1 == 0 && numero2 == 0) {
                    numTexto += "UN MILLON ";
                } else {
                    numTexto += "UN MILLONES ";
                }
            } else {
                numTexto += nombres_UNIDAD[numero] + texto;
            }
        }

        if (centeMillar != ('0')) {
            String texto = "MIL ";

            numero = Integer.parseInt(l_centeMillar);
            numero -= 1;

            if (deceMillar > ('0'))    // Si detecta que haya decenas no deja llegar a UN MILLON
            {
                numTexto += nombres_CENTENA_M[numero] + " ";
            } else {
                int numero1 = Integer.parseInt(l_millar);

                // CIEN MIL is written only for an exact hundred thousand, when both the tens and
                // units of thousand are zero.
                if (numero == 0 && numero1 == 0) {
                    numTexto += "CIEN " + texto;
                } else if (millar != ('0')) {
                    numTexto += nombres_CENTENA_M[numero] + " ";
                }    // asi factura con descuento
                else {
                    numTexto += nombres_CENTENA_M[numero] + " " + texto;    // asi prueba 99999
                }
            }
        }

        if (deceMillar != ('0')) {
            String texto = "MIL";

            numero = Integer.parseInt(l_deceMillar);
            numero -= 1;

            if (numero == 0) {
                int numero1 = Integer.parseInt(l_millar);

                if (numero1 < 6) {    // En el caso de menor quince sera la variable menor que se usara para diez
                    numTexto += nombres_DECENA_M[numero1] + " " + texto + " ";
                }
                    // En el caso de mayor quince dos cifras
                else {
                    numTexto += nombres_DECENA[numero] + nombres_UNIDAD[numero1 - 1] + " " + texto + " ";
                }

                millar = '0';    // Anulada la opcion SinTr
            } else if (millar != ('0')) {
                if (numero < 2) {    // Variable numero Corresponde a decenas
                    numTexto += nombres_DECENA[numero];    // Partir de decenas que aun son compuestas
                } else {
                    numTexto += nombres_DECENA[numero] + " Y ";    // Le concateno decentes ej. VEINTITRES
                }
            } else {
                Integer.parseInt(l_millar);

                if (numero == 1) {
                    numTexto += "VEINTE" + " " + texto + " ";
                } else {
                    numTexto += nombres_DECENA[numero] + " " + texto + " ";
                }
            }
        }

        if (millar != ('0'))
        {
            String texto = " MIL ";

            numero = Integer.parseInt(l_millar);
            numero -= 1;

            // A thousands digit of 1 yields "UN MIL ". Other digits take the unit name followed by
            // " MIL ".
            if (numero == 0) {
                texto = "UN MIL ";
                numTexto += texto;
            } else {
                numTexto += nombres_UNIDAD[numero] + texto;
            }
        }

        if (centena != ('0')) {
            String texto = " ";

            numero = Integer.parseInt(l_centena);
            numero -= 1;

            numTexto += (numero == 0 && decena == ('0') && unidad == ('0') ? "CIEN" : nombres_CENTENA_M[numero]) + texto;
        }

        if (decena != ('0')) {
            numero = Integer.parseInt(l_decena);
            numero -= 1;

            if (numero == 0) {
                int numero1 = Integer.parseInt(l_unidad);

                if (numero1 < 6) {    // En el caso de menor quince sera la variable menor que se usara para diez
                    numTexto += nombres_DECENA_M[numero1];
                }
                    // En el caso de mayor quince dos cifras
                else {
                    numTexto += nombres_DECENA_M[6] + nombres_UNIDAD[numero1 - 1];
                }

                unidad = '0';    // Anulada la opcion SinTr
            } else if (unidad != ('0')) {
                if (numero < 2) {    // Variable numero Corresponde a decenas
                    numTexto += nombres_DECENA[numero];    // Partir de decenas que aun son compuestas
                } else {
                    numTexto += nombres_DECENA[numero] + " Y ";    // Le concateno decentes ej. VEINTITRES
                }
            } else {
                Integer.parseInt(l_unidad);

                if (numero == 1) {
                    numTexto += "VEINTE";
                } else {
                    numTexto += nombres_DECENA[numero];
                }
            }
        }

        if (unidad != ('0'))
        {
            numero = Integer.parseInt(l_unidad);
            numero -= 1;

            if (numero == 0) {
                // Units use the short form UN. The table holds UNO.
                numTexto += "UN";
            } else {
                numTexto += nombres_UNIDAD[numero];
            }
        }

        if (imp_o_cant.equals("I")) {
            numTexto += " EUROS";    // Si es un importe. En caso de cantidad no aparece
        }

        // Centimos SI PROCEDE
        if (dec1 != ('0') || dec2 != ('0')) {
            numTexto += " CON ";

        if (dec1 != ('0')){
            String texto = "CENTIMOS";
            numero = Integer.parseInt(l_dec1);
            numero -= 1;
            if (numero == 0) {
                int numero1 = Integer.parseInt(l_dec2);
                if (numero1 < 6) {    // En el caso de menor quince sera la variable menor que se usara para diez
                    // A quantity still gets "CENTIMOS" after teen and round-ten values. Only the
                    // units-digit path at the end leaves it out for quantities.
                    numTexto += nombres_DECENA_M[numero1] + " " + texto;
                }
                    // En el caso de mayor quince dos cifras
                else {
                    numTexto += nombres_DECENA_M[6] + nombres_UNIDAD[numero1 - 1] + " " + texto;
                }
                dec2 = '0';    // Anulada la opcion SinTr
            } else if (dec2 != ('0')) {
                if (numero < 2) {    // Variable numero Corresponde a decenas
                    numTexto += nombres_DECENA[numero];    // Partir de decenas que aun son compuestas
                } else {
                    numTexto += nombres_DECENA[numero] + " Y ";    // Le concateno decentes ej. VEINTITRES
                }
            } else {
                Integer.parseInt(l_dec2);
                if (numero == 1) {
                    numTexto += "VEINTE" + " " + texto;
                } else {
                    numTexto += nombres_DECENA[numero] + " " + texto;
                }
            }
        }

        if (dec2 != ('0')) {
            String texto = "";

            if (imp_o_cant.equals("I")) {
                texto = " CENTIMOS ";    // Solo si es importe no en cantidad.
            }

            numero = Integer.parseInt(l_dec2);
            numero -= 1;

            // A single unit is written UN CENTIMO for an amount, but UNO for a quantity.
            if (numero == 0) {
                if (imp_o_cant.equals("I")) {
                    numTexto += dec1 != ('0') ? "UN" + texto : "UN CENTIMO";    // Si es importe text pasa
                } else {
                    numTexto += nombres_UNIDAD[numero];    // Si es cantidad UN mas caracteristicas constructor
                }
            } else {
                numTexto += nombres_UNIDAD[numero] + texto;
            }
        }
        }
        return (numTexto);
    }
}
