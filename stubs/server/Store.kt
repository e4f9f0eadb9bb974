// Stand-in for the app's backend (index.php) and its object store: the data and the actions.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/** A refused call: answered with suc 0 and this message. */
class Fail(msg: String) : Exception(msg)

private typealias P = Map<String, String>

private fun fields(prefix: String, names: String) = names.split(' ').map { prefix + it }

// every field of the beans the app parses, so none reaches it as null
private val CARGO = fields("cargo_", "address addtime all_price bold end_time id load_city load_cityname linkman linkman_tel name nums position price " +
        "ship_id sn start_time status type u_cargonums unload_city unload_cityname updatetime user_uuid weight weight_start weight_max x_address x_end_time " +
        "x_linkman x_linkman_tel x_position x_start_time ship_name user_name user_mobile ordersn")
private val ORDER_CARGO = fields("cargo_", "address id name position sn weight x_address x_position")
private val SHIP = fields("ship_", "addtime aiscode bold closewarehouse draft driverseat id id_1 id_2 id_3 if_hxt load_city load_cityname load_position " +
        "oc_1 oc_2 ownership_1 ownership_2 ownership_3 ownership_4 port run_status ship_height ship_long ship_width shipname show_status status tonnage " +
        "unload_city empty_date unload_cityname unload_position updatetime uuid warehouse_height warehouse_long warehouse_width x_height")
// what the ship forms may write, by part name without "ship_" (the remark comes as cargo_bold)
private val SHIP_IN = ("shipname aiscode tonnage driverseat closewarehouse ship_long ship_height ship_width ownership_1 ownership_2 ownership_3 " +
        "ownership_4 oc_1 oc_2 id_1 id_2 id_3 draft port warehouse_long warehouse_height warehouse_width x_height load_city load_position unload_city " +
        "unload_position bold empty_date").split(' ').toSet()
private val PALLET_IN = fields("cargo_", "name weight load_city position unload_city x_position start_time end_time bold weight_max")
private val USER = fields("user_", "addtime auth auth_info id mobile ot1 ot2 realname sex updatetime uuid wx type")
private val UINFO = fields("user_", "auth mobile realname type uuid wx")
private val ORDER = fields("order_", "addtime cargosn contract_sn contract_status id price shipid sn status updatetime uuid zhd xhd") +
        fields("cash_", "addtime hk_pic amount cargosn id ordersn shipid sn type uuid")
private val NEWS = fields("news_", "addtime content desc id text_url title updatetime")
private val NOTICE = fields("notice_", "addtime content id title updatetime")
private val BANNER = fields("banner_", "addtime id title update url newsid")
private val HELP = fields("help_", "addtime id text_url title updatetime")

private fun JsonObject.s(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.asString ?: ""
private operator fun JsonObject.set(k: String, v: String) = addProperty(k, v)
private fun P.v(k: String) = this[k] ?: ""
private fun obj(vararg kv: Pair<String, Any>) = JsonObject().apply {
    kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
}
private fun pick(src: JsonObject?, names: List<String>) = JsonObject().apply { names.forEach { addProperty(it, src?.s(it) ?: "") } }
private fun fill(o: JsonObject, names: List<String>) = o.apply { names.forEach { if (get(it)?.isJsonNull != false) addProperty(it, "") } }
private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

/**
 * The backend's state, loaded from the data file; every answer is computed from it and the request.
 * Paths starting with /files/, /page/ or /upload/ are made absolute by [Backend] when answering.
 * Search filters, as the app's weight and sort dialogs name them: weight "1" under 1000 t, "2" 1000–3000,
 * "3" 3000–5000, "4" 5000 and more; sort "1" earliest date, "2" heaviest, "3" by region, else latest update first.
 */
class Store(file: File) {
    // The data file is only read and never written back. Every login, ship, pallet and order lives
    // in memory and is lost on exit, unlike the real backend, which keeps them.
    private val seed = JsonParser().parse(file.readText()).asJsonObject
    private fun list(k: String) = seed.getAsJsonArray(k)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()
    private val users = list("users")
    private val pallets = list("pallets")
    private val ships = list("ships")
    private val cargo = list("cargo")
    private val orders = mutableListOf<JsonObject>()
    private val cash = mutableListOf<JsonObject>()
    private val sessions = HashMap<String, String>() // uuid given at login -> user_uuid
    private val collects = HashMap<String, MutableList<String>>() // user_uuid -> ship ids
    private val names = HashMap<String, String>() // region id -> name
    private val province = HashMap<String, String>() // city id -> province id
    private var seq = 1000

    /** The last SMS code sent to each mobile number. */
    val sms = ConcurrentHashMap<String, String>()

    init {
        for (p in list("regions")) {
            names[p.s("region_id")] = p.s("region_name")
            p.getAsJsonArray("region_list")?.forEach {
                val c = it.asJsonObject
                names[c.s("region_id")] = c.s("region_name")
                province[c.s("region_id")] = p.s("region_id")
            }
        }
    }

    private fun next() = (++seq).toString()
    private fun List<JsonObject>.by(k: String, v: String) = find { it.s(k) == v }
    private fun need(ok: Boolean, msg: String) { if (!ok) throw Fail(msg) }
    private fun me(p: P) = sessions[p.v("uuid")]?.let { users.by("user_uuid", it) } ?: throw Fail("请先登录")
    private fun uid(p: P) = me(p).s("user_uuid")
    private fun name(id: String) = names[id] ?: ""
    /** The caller's own item of [l] whose [k] is [v]; [owner] names the owner's field. */
    private fun mine(l: List<JsonObject>, k: String, v: String, owner: String, p: P, msg: String) =
        uid(p).let { u -> l.find { it.s(k) == v && it.s(owner) == u } } ?: throw Fail(msg)
    private fun myPallet(p: P) = mine(pallets, "cargo_sn", p.v("cargo_sn"), "cargo_user_uuid", p, "货盘不存在")
    private fun myShip(p: P) = mine(ships, "ship_id", p.v("shipid"), "ship_uuid", p, "船舶不存在")
    private fun myOrder(p: P, k: String, v: String) = mine(orders, k, v, "order_uuid", p, "订单不存在")
    private fun favourites(p: P) = collects.getOrPut(uid(p)) { mutableListOf() }

    fun call(action: String, p: P): JsonElement = when (action) {
        "send_sms" -> {
            val m = p.v("mobile")
            need(m.matches(Regex("1\\d{10}")), "请输入正确的手机号")
            sms[m] = Random.nextInt(100000, 1000000).toString()
            // The code is only printed and kept in sms for the tests to read. No text message goes
            // to the phone, as it does with the real backend.
            println("[sms] $m 验证码 ${sms[m]}")
            obj("mobile" to m)
        }
        "user_login" -> login(p)
        "user_info" -> fill(me(p).deepCopy(), USER - "user_realname") // a name not yet set stays out: the app shows 暂无姓名
        "auth" -> me(p).let { obj("auth" to it.s("user_auth").ifEmpty { "0" }, "auth_info" to it.s("user_auth_info"),
            "user_ot1" to it.s("user_ot1"), "user_ot2" to it.s("user_ot2")) }
        "user_auth" -> {
            need(p.v("ot1").isNotEmpty() && p.v("ot2").isNotEmpty(), "请上传身份证正反面照片")
            update(p, "user_ot1" to p.v("ot1"), "user_ot2" to p.v("ot2"), "user_auth" to "1", "user_auth_info" to "")
        }
        "update_realname" -> update(p, "user_realname" to p.v("realname").ifBlank { throw Fail("请输入真实姓名") })
        "update_sex" -> update(p, "user_sex" to p.v("sex").also { need(it in setOf("1", "2", "3"), "请选择性别") })
        "update_wx" -> update(p, "user_wx" to p.v("wx"))

        "app_banner" -> JsonArray().apply { list("banners").forEach { add(fill(it.deepCopy(), BANNER)) } }
        "notice_list" -> page(list("notices").sortedByDescending { it.s("notice_addtime") }, p) { fill(it.deepCopy(), NOTICE) }
        "news_list" -> page(list("news").sortedByDescending { it.s("news_addtime") }, p, ::news)
        "news_info" -> news(list("news").by("news_id", p.v("id")) ?: throw Fail("资讯不存在"))
        "help_list" -> page(list("helps"), p, ::help)
        "help_info" -> help(list("helps").by("help_id", p.v("id")) ?: throw Fail("内容不存在"))
        "app_callcenter" -> obj("callcenter" to seed.s("callcenter"))
        "app_version" -> seed.getAsJsonObject("version")
        "app_xy" -> obj("text_url" to seed.getAsJsonObject("agreements").s(p.v("code")).ifEmpty { throw Fail("协议不存在") })
        "provincecity" -> seed.getAsJsonArray("regions")

        "cargo_list" -> {
            // with uuid: the cargo of the caller's orders
            val u = if (p.containsKey("uuid")) uid(p) else null
            val l = if (u == null) cargo else cargo.filter { c -> orders.any { it.s("order_uuid") == u && it.s("order_cargosn") == c.s("cargo_sn") } }
            page(l.sortedByDescending { it.s("cargo_addtime") }, p) { company(it, u) }
        }
        "cargo_info" -> company(cargo.by("cargo_sn", p.v("cargo_sn")) ?: throw Fail("货源不存在"), sessions[p.v("uuid")])
        "cargo_open" -> {
            if (p["uuid"] == "") me(p) // an empty session uuid: not logged in
            val owner = p.v("uuid").let { sessions[it] ?: it }
            val l = pallets.filter {
                (owner.isEmpty() || it.s("cargo_user_uuid") == owner) && city(it.s("cargo_load_city"), p["load_city"]) &&
                    city(it.s("cargo_unload_city"), p["unload_city"]) && weight(it.s("cargo_weight"), p["weight"]) &&
                    words(p["keywords"], it, "cargo_name cargo_position cargo_x_position", "cargo_load_city", "cargo_unload_city")
            }
            page(sort(l, p["sort"], "cargo_updatetime", "cargo_start_time", "cargo_weight", "cargo_load_city"), p) { pallet(it, true) }
        }
        "cargo_open_info" -> pallet(pallets.by("cargo_sn", p.v("cargo_sn")) ?: throw Fail("货盘不存在"), false)
        "add_cargo_open" -> {
            val id = next()
            val c = obj("cargo_id" to id, "cargo_sn" to "HP$id", "cargo_status" to "1", "cargo_nums" to "1", "cargo_user_uuid" to uid(p), "cargo_addtime" to now())
            palletIn(c, p).also { pallets.add(0, c) }
        }
        "edit_cargo_open" -> palletIn(myPallet(p), p)
        "delete_cargo_open" -> myPallet(p).let { pallets.remove(it); obj("cargo_sn" to it.s("cargo_sn")) }

        "ship_list" -> uid(p).let { u -> page(ships.filter { it.s("ship_uuid") == u }, p, ::ship) }
        "ship_list_v2" -> {
            // the published empty ships that are listed
            val l = ships.filter {
                it.s("ship_show_status") == "1" && it.s("ship_empty_date").isNotEmpty() && city(it.s("ship_load_city"), p["load_city"]) &&
                    weight(it.s("ship_tonnage"), p["weight"]) &&
                    words(p["keywords"], it, "ship_shipname ship_load_position ship_unload_position", "ship_load_city", "ship_unload_city")
            }
            page(sort(l, p["sort"], "ship_updatetime", "ship_empty_date", "ship_tonnage", "ship_load_city"), p, ::ship)
        }
        "ship_info", "ship_info_v2" -> ship(ships.by("ship_id", p.v("shipid")) ?: throw Fail("船舶不存在"))
        "ship_add_v3" -> obj("ship_id" to newShip(p, "4").s("ship_id"))
        "ship_add" -> uid(p).let { u -> // code: 1 done, 4 the user has a ship of that name
            if (ships.any { it.s("ship_uuid") == u && it.s("ship_shipname") == p.v("shipname") }) obj("code" to "4")
            else obj("code" to "1", "ship_id" to newShip(p, "1").s("ship_id"))
        }
        "ship_edit" -> uid(p).let { u -> // code: 1 done, 5 failed
            ships.find { it.s("ship_id") == p.v("shipid") && it.s("ship_uuid") == u }
                ?.let { shipIn(it, p)["ship_status"] = "1"; obj("code" to "1") } ?: obj("code" to "5")
        }
        "ship_edit_v3" -> obj("ship_id" to shipIn(myShip(p), p).s("ship_id"))
        // certification photos: the ship goes to review (1 审核中)
        "ship_auth_v2" -> myShip(p).let { shipIn(it, p)["ship_status"] = "1"; obj("ship_id" to it.s("ship_id")) }
        "ship_empty_add_v3" -> {
            val s = myShip(p)
            need(p.v("ship_load_city").isNotEmpty(), "请选择空船出发所在省份")
            need(p.v("ship_empty_date").isNotEmpty(), "请选择空船时间")
            if (!p.containsKey("ship_unload_city")) s["ship_unload_city"] = ""
            shipIn(s, p)["ship_show_status"] = "1"
            obj("ship_id" to s.s("ship_id"))
        }
        "ship_empty_update_status_v3" -> {
            val st = p.v("ship_show_status")
            need(st == "1" || st == "2", "状态错误")
            myShip(p).let { it["ship_show_status"] = st; it["ship_updatetime"] = now(); obj("ship_id" to it.s("ship_id"), "ship_show_status" to st) }
        }
        "ship_collect_v2" -> {
            val l = favourites(p)
            val id = p.v("ship_id")
            need(ships.by("ship_id", id) != null, "船舶不存在")
            need(id !in l, "已收藏该船舶")
            l.add(0, id)
            obj("ship_id" to id)
        }
        "ship_collect_cancel_v2" -> {
            need(favourites(p).remove(p.v("ship_id")), "未收藏该船舶")
            obj("ship_id" to p.v("ship_id"))
        }
        "ship_collect_list_v2" -> page(favourites(p).mapNotNull { ships.by("ship_id", it) }, p, ::ship)

        "order_list" -> uid(p).let { u -> page(orders.filter { it.s("order_uuid") == u }.sortedByDescending { it.s("order_addtime") }, p, ::order) }
        "order_info" -> order(myOrder(p, "order_sn", p.v("ordersn")))
        "order_log" -> myOrder(p, "order_sn", p.v("ordersn")).let { o -> page(cash.filter { it.s("cash_ordersn") == o.s("order_sn") }, p, ::payment) }
        "order_mylog" -> uid(p).let { u -> page(cash.filter { it.s("cash_uuid") == u }.sortedByDescending { it.s("cash_addtime") }, p, ::payment) }
        // loading note opens at status 3..8 and moves 3 on to 4; unloading note opens at 5..8 and moves 6 on to 7
        "order_uploiad_zhd" -> note(p, "order_zhd", p.v("zhd_url"), 3..8, "3", "4")
        "order_uploiad_xhd" -> note(p, "order_xhd", p.v("xhd_url"), 5..8, "6", "7")
        "order_contract" -> myOrder(p, "order_contract_sn", p.v("contractsn")).let { o ->
            obj("contract_addtime" to o.s("order_addtime"), "contract_id" to o.s("order_id"), "contract_ordersn" to o.s("order_sn"),
                "contract_sn" to o.s("order_contract_sn"), "contract_status" to signed(o), "contract_updatetime" to o.s("order_updatetime"),
                "contract_text_url" to "/page/contract?sn=" + o.s("order_contract_sn"))
        }
        "order_contract_qy" -> {
            val o = myOrder(p, "order_contract_sn", p.v("contractsn"))
            need(o.s("order_status") == "1", "该合同已签约或无需签约")
            need(p.v("qm_url").isNotEmpty(), "请先签名")
            o["order_qm_url"] = p.v("qm_url")
            o["order_status"] = "2"
            o["order_updatetime"] = now()
            obj("code" to "1", "msg" to "签约成功", "suc" to "1")
        }
        else -> throw Fail("未知的接口：$action")
    }

    private fun login(p: P): JsonObject {
        val m = p.v("mobile")
        need(m.isNotEmpty() && sms[m] == p.v("code"), "验证码错误")
        val u = users.by("user_mobile", m) ?: run {
            val type = p.v("type")
            need(type == "1" || type == "2", "请选择用户类型")
            obj("user_id" to next(), "user_uuid" to UUID.randomUUID().toString(), "user_mobile" to m, "user_type" to type, "user_auth" to "0",
                "user_addtime" to now(), "user_updatetime" to now()).also { users += it; giveOrders(it) }
        }
        sms.remove(m)
        val session = UUID.randomUUID().toString()
        sessions[session] = u.s("user_uuid")
        return obj("code" to 1, "uuid" to session)
    }

    /** Every new user gets a copy of the data file's orders and payments, so the deals screens show each state. */
    private fun giveOrders(u: JsonObject) {
        val suffix = "-" + u.s("user_id")
        for (t in list("orders")) orders += t.deepCopy().also {
            it["order_id"] = next(); it["order_uuid"] = u.s("user_uuid"); it["order_updatetime"] = t.s("order_addtime")
            it["order_sn"] = t.s("order_sn") + suffix; it["order_contract_sn"] = t.s("order_contract_sn") + suffix
        }
        for (t in list("cash")) cash += t.deepCopy().also {
            it["cash_id"] = next(); it["cash_uuid"] = u.s("user_uuid"); it["cash_ordersn"] = t.s("cash_ordersn") + suffix
        }
    }

    private fun update(p: P, vararg kv: Pair<String, String>) = me(p).let { u ->
        kv.forEach { u[it.first] = it.second }
        u["user_updatetime"] = now()
        obj(*kv)
    }

    private fun page(l: List<JsonObject>, p: P, out: (JsonObject) -> JsonObject) = JsonObject().apply {
        val size = (p["page_size"]?.toIntOrNull() ?: 10).coerceAtLeast(1)
        val current = (p["current_page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        addProperty("count", l.size.toString())
        add("data", JsonArray().apply { l.drop((current - 1) * size).take(size).forEach { add(out(it)) } })
        addProperty("page_nums", (l.size + size - 1) / size)
    }

    private fun city(id: String, want: String?) = want.isNullOrEmpty() || id == want || province[id] == want
    private fun num(s: String) = Regex("\\d+(\\.\\d+)?").find(s)?.value?.toDouble() ?: 0.0
    private fun weight(w: String, want: String?) = num(w).let {
        when (want) { "1" -> it < 1000; "2" -> it >= 1000 && it < 3000; "3" -> it >= 3000 && it < 5000; "4" -> it >= 5000; else -> true }
    }
    /** Whether [want] is in one of the [texts] fields of [o] or in the names of its [cities]. */
    private fun words(want: String?, o: JsonObject, texts: String, vararg cities: String) = want.isNullOrBlank() ||
        (texts.split(' ').map { o.s(it) } + cities.map { name(o.s(it)) }).any { it.contains(want.trim(), true) }
    private fun day(s: String) = Regex("\\d+").findAll(s).map { it.value.toInt() }.toList()
        .let { if (it.size >= 3) it[0] * 10000 + it[1] * 100 + it[2] else Int.MAX_VALUE }
    private fun sort(l: List<JsonObject>, how: String?, time: String, date: String, w: String, city: String) = when (how) {
        "1" -> l.sortedBy { day(it.s(date)) }
        "2" -> l.sortedByDescending { num(it.s(w)) }
        "3" -> l.sortedBy { it.s(city) }
        else -> l.sortedByDescending { it.s(time) }
    }

    private fun news(n: JsonObject) = fill(n.deepCopy().also { it["news_text_url"] = "/page/news?id=" + n.s("news_id") }, NEWS)
    private fun help(h: JsonObject) = fill(h.deepCopy().also { it["help_text_url"] = "/page/help?id=" + h.s("help_id") }, HELP)

    /** Lists show the cities by name under the id's field; the detail has ids there and names in the *_cityname fields. */
    private fun pallet(c: JsonObject, inList: Boolean) = fill(c.deepCopy().also { o ->
        val u = users.by("user_uuid", c.s("cargo_user_uuid"))
        o["cargo_load_cityname"] = name(c.s("cargo_load_city"))
        o["cargo_unload_cityname"] = name(c.s("cargo_unload_city"))
        if (inList) { o["cargo_load_city"] = o.s("cargo_load_cityname"); o["cargo_unload_city"] = o.s("cargo_unload_cityname") }
        o["cargo_weight_start"] = c.s("cargo_weight")
        o["cargo_u_cargonums"] = pallets.count { it.s("cargo_user_uuid") == c.s("cargo_user_uuid") }.toString()
        o["cargo_user_name"] = u?.s("user_realname") ?: ""
        o["cargo_user_mobile"] = u?.s("user_mobile") ?: ""
        o.add("cargo_u_info", pick(u, UINFO))
    }, CARGO)

    private fun palletIn(c: JsonObject, p: P): JsonObject {
        need(p.v("cargo_name").isNotEmpty(), "请输入货物名称")
        need(p.v("cargo_weight").isNotEmpty(), "请输入货物吨位")
        PALLET_IN.forEach { k -> p[k]?.let { c[k] = it } }
        c["cargo_updatetime"] = now()
        return obj("cargo_sn" to c.s("cargo_sn"))
    }

    /** Company cargo as seen by the user [u] (a user_uuid): the order and ship are those of u's order for it. */
    private fun company(c: JsonObject, u: String?) = fill(c.deepCopy().also { o ->
        val order = orders.find { it.s("order_uuid") == u && it.s("order_cargosn") == c.s("cargo_sn") }
        o["cargo_ordersn"] = order?.s("order_sn") ?: ""
        o["cargo_ship_name"] = order?.let { shipName(it.s("order_shipid")) } ?: ""
        o["cargo_all_price"] = (num(c.s("cargo_price")) * num(c.s("cargo_weight"))).toLong().toString()
        o.add("cargo_u_info", pick(null, UINFO))
    }, CARGO)

    private fun shipName(id: String) = ships.by("ship_id", id)?.s("ship_shipname") ?: ""
    private fun ship(s: JsonObject) = fill(s.deepCopy().also {
        it["ship_load_cityname"] = name(s.s("ship_load_city"))
        it["ship_unload_cityname"] = name(s.s("ship_unload_city"))
        it.add("ship_u_info", pick(users.by("user_uuid", s.s("ship_uuid")), UINFO))
    }, SHIP)

    private fun shipIn(s: JsonObject, p: P): JsonObject {
        for ((k, v) in p) {
            val f = if (k == "cargo_bold") "bold" else if (k in SHIP_IN) k else k.removePrefix("ship_")
            if (f in SHIP_IN) s["ship_$f"] = v
        }
        s["ship_updatetime"] = now()
        return s
    }

    private fun newShip(p: P, status: String): JsonObject {
        val u = uid(p)
        need(p.v("shipname").isNotEmpty(), "请输入船舶名称")
        need(p.v("tonnage").isNotEmpty(), "请输入吨位数目")
        val s = obj("ship_id" to next(), "ship_uuid" to u, "ship_status" to status, "ship_if_hxt" to "0", "ship_show_status" to "0", "ship_addtime" to now())
        ships.add(0, shipIn(s, p))
        return s
    }

    private fun signed(o: JsonObject) = if (o.s("order_qm_url").isEmpty()) "1" else "2"

    private fun order(o: JsonObject) = fill(o.deepCopy().also {
        it["order_contract_status"] = signed(o)
        it.add("cargo", pick(cargo.by("cargo_sn", o.s("order_cargosn")), ORDER_CARGO))
        it.add("ship", obj("ship_id" to o.s("order_shipid"), "ship_shipname" to shipName(o.s("order_shipid"))))
        it.add("user", pick(o.getAsJsonObject("user"), fields("user_", "mobile realname uuid")))
    }, ORDER)

    /** A payment log entry: its order with the cash_* fields. */
    private fun payment(c: JsonObject): JsonObject {
        val o = orders.by("order_sn", c.s("cash_ordersn")) ?: JsonObject()
        return order(o).also { r ->
            c.entrySet().forEach { r.add(it.key, it.value) }
            r["cash_cargosn"] = o.s("order_cargosn")
            r["cash_shipid"] = o.s("order_shipid")
        }
    }

    private fun note(p: P, k: String, url: String, open: IntRange, from: String, to: String): JsonObject {
        val o = myOrder(p, "order_sn", p.v("ordersn"))
        need(url.isNotEmpty(), "请上传图片")
        need((o.s("order_status").toIntOrNull() ?: 0) in open, "尚未开启上传")
        o[k] = url
        if (o.s("order_status") == from) o["order_status"] = to
        o["order_updatetime"] = now()
        return obj(k to url)
    }

    /** The pages behind news_text_url, help_text_url and contract_text_url (with the signature once signed). */
    fun html(kind: String, key: String): String? {
        fun doc(title: String, sub: String, body: String) = "<!doctype html><meta charset=\"utf-8\"><meta name=\"viewport\" " +
            "content=\"width=device-width\"><title>${esc(title)}</title><h3>${esc(title)}</h3><p>${esc(sub)}</p><p>${esc(body)}</p>"
        return when (kind) {
            "news" -> list("news").by("news_id", key)?.let { doc(it.s("news_title"), it.s("news_addtime"), it.s("news_desc")) }
            "help" -> list("helps").by("help_id", key)?.let { doc(it.s("help_title"), "", it.s("help_content")) }
            "contract" -> orders.by("order_contract_sn", key)?.let { o ->
                doc("货物运输合同", "合同编号：$key　订单号：${o.s("order_sn")}", "承运船舶：${shipName(o.s("order_shipid"))}；运费：${o.s("order_price")}元。") +
                    if (signed(o) == "2") "<p>承运人签名：</p><img src=\"${esc(o.s("order_qm_url"))}\" width=\"160\">" else "<p>待签约</p>"
            }
            else -> null
        }
    }
}
