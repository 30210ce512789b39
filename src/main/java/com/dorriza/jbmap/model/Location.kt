/*
 * Coordinate pair whose defaults match those of Address.
 */
package com.dorriza.jbmap.model

data class Location(var lat:Double=-200.0,var lng:Double=0.0)
