// Stand-in for the house full-screen ad's effects (the app asks for none).
package com.obrobex.funnyad.effects;

public class Effect {
}
