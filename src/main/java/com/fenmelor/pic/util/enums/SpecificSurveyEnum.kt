/*
 * Survey kinds, each holding a lowercase text name.
 */
package com.fenmelor.pic.util.enums

enum class SpecificSurveyEnum(val text: String){
    /**
     * This text ends with a space, so any exact comparison must include that space.
     */
    PERFECT_STORE("perfect store "),
    RATE_MY_APP("censo empleados"),
    COORDINATES("censo toma de coordenadas"),
    QUAVOLIN("censo quavolin"),
    QUAVOLIN_VARIEDADES("censo quavolin variedades")
}
