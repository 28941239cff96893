#!/usr/bin/env python3
# Stand-in for Open-Meteo (/v1/forecast) and HERE geocoding, reverse geocoding and weather astronomy
# (/v1/geocode, /v1/revgeocode, /weather/1.0/report.json?product=forecast_astronomy), used for local
# runs and tests. It computes every answer from the request: places come from gazetteer.tsv (by name
# or nearest coordinates), sun and moon from NOAA formulas and the synodic month, weather values
# deterministically from place and time. Standard library only.
# Start: python3 stubs/weather_stub.py [PORT]   (or env WEATHER_STUB_PORT; default 8089)
# Env WEATHER_STUB_NOW=2026-12-15T12:00:00Z fixes "now" for reproducible runs.
import csv, hashlib, json, os, sys, unicodedata
from datetime import datetime, time, timedelta, timezone
from functools import lru_cache
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from math import acos, asin, cos, degrees, exp, log, pi, radians, sin, sqrt, tan
from urllib.parse import parse_qs, urlsplit
from zoneinfo import ZoneInfo

UTC = timezone.utc
HERE = os.path.dirname(os.path.abspath(__file__))
SYNODIC = 29.530588853
NEW_MOON = datetime(2000, 1, 6, 18, 14, tzinfo=UTC)
PHASES = [("New moon", "cw_new_moon"), ("Waxing crescent", "cw_waxing_crescent"),
          ("First quarter", "cw_first_qtr"), ("Waxing gibbous", "cw_waxing_gibbous"),
          ("Full moon", "cw_full_moon"), ("Waning gibbous", "cw_waning_gibbous"),
          ("Last quarter", "cw_last_quarter"), ("Waning crescent", "cw_waning_crescent")]
DAY_CODES = [(0, 22), (1, 16), (2, 16), (3, 12), (45, 4), (51, 6), (61, 8), (63, 4), (80, 8), (95, 4)]
WET = (51, 61, 63, 80, 95)
AMOUNT = {51: (0.1, 0.2), 61: (0.3, 0.7), 63: (1.0, 1.5), 80: (0.3, 1.7), 95: (1.5, 3.0)}  # mm/h: low, span
CLOUD = {0: (0, 10), 1: (15, 20), 2: (40, 25), 3: (85, 15), 45: (100, 0)}                   # %: low, span
# Unit kind of each variable, and its [metric, imperial] unit names
KIND = {"temperature_2m": "t", "apparent_temperature": "t", "dew_point_2m": "t", "relative_humidity_2m": "%",
        "precipitation": "p", "rain": "p", "showers": "p", "snowfall": "s", "precipitation_probability": "%",
        "weather_code": "c", "cloud_cover": "%", "wind_speed_10m": "w", "wind_direction_10m": "d",
        "uv_index": "", "is_day": "", "temperature_2m_max": "t", "temperature_2m_min": "t",
        "apparent_temperature_max": "t", "apparent_temperature_min": "t", "sunrise": "i", "sunset": "i",
        "uv_index_max": "", "precipitation_sum": "p", "rain_sum": "p", "showers_sum": "p", "snowfall_sum": "s",
        "precipitation_hours": "h", "precipitation_probability_max": "%", "wind_speed_10m_max": "w",
        "wind_direction_10m_dominant": "d"}
HOURLY, DAILY = set(list(KIND)[:15]), set(list(KIND)[15:]) | {"weather_code"}
UNITS = {"t": ["°C", "°F"], "w": ["km/h", "mp/h"], "p": ["mm", "inch"], "s": ["cm", "inch"], "%": ["%"] * 2,
         "d": ["°"] * 2, "c": ["wmo code"] * 2, "i": ["iso8601"] * 2, "h": ["h"] * 2, "": [""] * 2}


def load_places():
    with open(os.path.join(HERE, "gazetteer.tsv"), encoding="utf-8", newline="") as f:
        rows = list(csv.DictReader(f, delimiter="\t"))
    for r in rows:
        r["lat"], r["lon"], r["elevation"] = float(r["lat"]), float(r["lon"]), float(r["elevation"])
        r["label"] = ", ".join(dict.fromkeys([r["name"], r["state"], r["country"]]))
    return rows


PLACES = load_places()


def fold(s):
    """Lower case without accents, so 'sao paulo' finds 'São Paulo'."""
    return "".join(c for c in unicodedata.normalize("NFKD", s.casefold()) if not unicodedata.combining(c))


def km(lat1, lon1, lat2, lon2):
    a = sin(radians(lat2 - lat1) / 2) ** 2 + cos(radians(lat1)) * cos(radians(lat2)) * sin(radians(lon2 - lon1) / 2) ** 2
    return 12742 * asin(min(1, sqrt(a)))


def nearest(lat, lon):
    return min(((p, km(lat, lon, p["lat"], p["lon"])) for p in PLACES), key=lambda x: x[1])


def zone_for(lat, lon):
    p, d = nearest(lat, lon)
    return p["timezone"] if d < 2000 else "GMT"


def now_utc():
    v = os.environ.get("WEATHER_STUB_NOW")
    t = datetime.fromisoformat(v.replace("Z", "+00:00")) if v else datetime.now(UTC)
    return (t if t.tzinfo else t.replace(tzinfo=UTC)).astimezone(UTC)


def rnd(*key):
    """Deterministic number in [0, 1) from the key (rounded place, date, hour, purpose)."""
    return int.from_bytes(hashlib.md5(repr(key).encode()).digest()[:6], "big") / 2 ** 48


def arg(q, name, choices=None, default=None):
    v = q.get(name, default)
    if v is None or v == "":
        raise ValueError(f"Parameter '{name}' is required")
    if choices and v not in choices:
        raise ValueError(f"Parameter '{name}' must be one of {', '.join(choices)}")
    return v


def coord(v, name, limit):
    try:
        x = float(v)
    except (TypeError, ValueError):
        raise ValueError(f"Parameter '{name}' must be a number") from None
    if not -limit <= x <= limit:
        raise ValueError(f"Parameter '{name}' must be within ±{limit}")
    return x


# ---- sun and moon (NOAA solar calculator formulas) ----
def solar(t):
    """Sun declination (radians) and equation of time (minutes) at UTC instant t."""
    T = (t.timestamp() / 86400 + 2440587.5 - 2451545) / 36525
    L0 = radians((280.46646 + T * (36000.76983 + 0.0003032 * T)) % 360)
    M = radians(357.52911 + T * (35999.05029 - 0.0001537 * T))
    e = 0.016708634 - T * (0.000042037 + 0.0000001267 * T)
    C = sin(M) * (1.914602 - T * (0.004817 + 0.000014 * T)) + sin(2 * M) * (0.019993 - 0.000101 * T) + sin(3 * M) * 0.000289
    om = radians(125.04 - 1934.136 * T)
    lam = radians(degrees(L0) + C - 0.00569 - 0.00478 * sin(om))
    eps = radians(23 + (26 + (21.448 - T * (46.815 + T * (0.00059 - T * 0.001813))) / 60) / 60 + 0.00256 * cos(om))
    y = tan(eps / 2) ** 2
    eqt = 4 * degrees(y * sin(2 * L0) - 2 * e * sin(M) + 4 * e * y * sin(M) * cos(2 * L0)
                      - 0.5 * y * y * sin(4 * L0) - 1.25 * e * e * sin(2 * M))
    return asin(sin(eps) * sin(lam)), eqt


@lru_cache(maxsize=4096)
def sun_times(d, lat, lon):
    """UTC sunrise and sunset of local date d. Polar night: both at noon; midnight sun: noon ± 12 h."""
    base = datetime(d.year, d.month, d.day, tzinfo=UTC)
    decl, eqt = solar(base + timedelta(minutes=720 - 4 * lon))
    noon = 720 - 4 * lon - eqt
    la = radians(lat)
    x = cos(radians(90.833)) / (cos(la) * cos(decl)) - tan(la) * tan(decl)
    ha = degrees(acos(max(-1.0, min(1.0, x))))
    return base + timedelta(minutes=noon - 4 * ha), base + timedelta(minutes=noon + 4 * ha)


def sun_elevation(t, lat, lon):
    decl, eqt = solar(t)
    ha = radians((t.hour * 60 + t.minute + t.second / 60 + eqt + 4 * lon) / 4 - 180)
    la = radians(lat)
    return degrees(asin(sin(la) * sin(decl) + cos(la) * cos(decl) * cos(ha)))


def moon_age(t):
    return ((t - NEW_MOON).total_seconds() / 86400) % SYNODIC


# ---- weather model ----
@lru_cache(maxsize=4096)
def day_state(lat, lon, d):
    k = (round(lat, 2), round(lon, 2), d.isoformat())
    pick, acc = rnd(*k, "code") * 100, 0
    for code, weight in DAY_CODES:
        acc += weight
        if pick < acc:
            break
    return {"code": code, "anom": (rnd(*k, "t") - 0.5) * 6, "rh": 50 + 25 * rnd(*k, "rh"),
            "wind": 4 + 22 * rnd(*k, "wind"), "dir": int(360 * rnd(*k, "dir")), "peak": int(24 * rnd(*k, "peak"))}


def hour_values(lat, lon, tz, lt):
    """All hourly variables (metric: °C, km/h, mm, cm) at naive local time lt."""
    t = lt.replace(tzinfo=tz).astimezone(UTC)
    d, h = lt.date(), lt.hour
    ds = day_state(lat, lon, d)
    r = lambda n: rnd(round(lat, 2), round(lon, 2), d.isoformat(), h, n)
    code = ds["code"]
    if code == 45 and h >= 10:
        code = 2
    elif code in WET:
        if h != ds["peak"] and r("wet") >= (0.25 if code >= 80 else 0.45):
            code = 3
        elif code == 95 and not 12 <= h <= 20:
            code = 80
    amount = AMOUNT[code][0] + AMOUNT[code][1] * r("mm") if code in WET else 0.0
    solar_h = (t.hour + t.minute / 60 + lon / 15) % 24
    wave = cos(2 * pi * (solar_h - 15) / 24)  # 1 at 15:00 solar time, -1 at 03:00
    season = min(0.25 * abs(lat), 10) * cos(2 * pi * (d.timetuple().tm_yday - 20) / 365.25) * (1 if lat >= 0 else -1)
    temp = 28 - 0.33 * abs(lat) - season + ds["anom"] + {0: 6, 1: 5.5, 2: 4}.get(code, 2) * wave
    if code in WET and temp < 1:
        code = 71
    elif code == 95 and temp < 10:
        code = 80
    low, span = CLOUD.get(code, (80, 20))
    cloud = int(low + span * r("cloud"))
    rh = ds["rh"] + {0: -5, 1: 0, 2: 5, 3: 10, 45: 40}.get(code, 25) - 12 * wave
    rh = 97 if code == 45 else max(15, min(100, rh))
    g = log(rh / 100) + 17.625 * temp / (243.04 + temp)
    wind = ds["wind"] * (0.8 + 0.3 * wave) + 4 * r("wind")
    wind *= {95: 1.5, 80: 1.2}.get(code, 1)
    vapour = rh / 100 * 6.105 * exp(17.27 * temp / (237.7 + temp))
    rise, sset = sun_times(d, lat, lon)
    elev = sun_elevation(t, lat, lon)
    uv = 0.0 if elev <= 0 else min(11.0, 12 * sin(radians(elev)) ** 2.5 * (1 - 0.6 * cloud / 100))
    if code in WET or code == 71:
        prob = 55 + 40 * r("prob")
    elif ds["code"] in WET:
        prob = 20 + 30 * r("prob")
    else:
        prob = (20 if code in (3, 45) else 10) * r("prob")
    return {"temperature_2m": temp, "relative_humidity_2m": int(rh), "dew_point_2m": 243.04 * g / (17.625 - g),
            "apparent_temperature": temp + 0.33 * vapour - 0.7 * wind / 3.6 - 4, "precipitation": amount,
            "rain": amount if code in (51, 61, 63) else 0.0, "showers": amount if code in (80, 95) else 0.0,
            "snowfall": amount * 0.7 if code == 71 else 0.0, "precipitation_probability": int(prob),
            "weather_code": code, "cloud_cover": cloud, "wind_speed_10m": wind,
            "wind_direction_10m": (ds["dir"] + int((r("dir") - 0.5) * 60)) % 360,
            "uv_index": uv, "is_day": 1 if rise <= t < sset else 0}


def day_values(lat, lon, tz, d):
    hv = [hour_values(lat, lon, tz, datetime.combine(d, time(h))) for h in range(24)]
    col = lambda n: [v[n] for v in hv]
    rise, sset = (x.astimezone(tz).strftime("%Y-%m-%dT%H:%M") for x in sun_times(d, lat, lon))
    return {"weather_code": max(col("weather_code")), "temperature_2m_max": max(col("temperature_2m")),
            "temperature_2m_min": min(col("temperature_2m")),
            "apparent_temperature_max": max(col("apparent_temperature")),
            "apparent_temperature_min": min(col("apparent_temperature")), "sunrise": rise, "sunset": sset,
            "uv_index_max": max(col("uv_index")), "precipitation_sum": sum(col("precipitation")),
            "rain_sum": sum(col("rain")), "showers_sum": sum(col("showers")), "snowfall_sum": sum(col("snowfall")),
            "precipitation_hours": sum(1 for v in col("precipitation") if v > 0),
            "precipitation_probability_max": max(col("precipitation_probability")),
            "wind_speed_10m_max": max(col("wind_speed_10m")),
            "wind_direction_10m_dominant": day_state(lat, lon, d)["dir"]}


def convert(kind, v, imperial):
    if kind == "t":
        return round(v * 9 / 5 + 32 if imperial["t"] else v, 1)
    if kind == "w":
        return round(v / 1.609344 if imperial["w"] else v, 1)
    if kind in ("p", "s"):
        return round(v / (25.4 if kind == "p" else 2.54), 3) if imperial["p"] else round(v, 2)
    return round(v, 2) if isinstance(v, float) else v


def forecast(q):
    lat, lon = coord(q.get("latitude"), "latitude", 90), coord(q.get("longitude"), "longitude", 180)
    imperial = {"t": arg(q, "temperature_unit", ("celsius", "fahrenheit"), "celsius") == "fahrenheit",
                "w": arg(q, "wind_speed_unit", ("kmh", "mph"), "kmh") == "mph",
                "p": arg(q, "precipitation_unit", ("mm", "inch"), "mm") == "inch"}
    zone = arg(q, "timezone", default="GMT")
    zone = zone_for(lat, lon) if zone == "auto" else zone
    try:
        tz = ZoneInfo(zone)
    except Exception:  # ZoneInfoNotFoundError, or a malformed key
        raise ValueError(f"Invalid timezone '{zone}'") from None
    now = now_utc().astimezone(tz)
    place, dist = nearest(lat, lon)
    out = {"latitude": lat, "longitude": lon, "generationtime_ms": 0.1,
           "utc_offset_seconds": int(now.utcoffset().total_seconds()), "timezone": zone,
           "timezone_abbreviation": now.tzname(), "elevation": place["elevation"] if dist < 50 else 0.0}
    blocks = [b for b in ("current", "hourly", "daily") if q.get(b)]
    if not blocks:
        raise ValueError("One of 'current', 'hourly' or 'daily' is required")
    today = now.date()
    for block in blocks:
        names = list(dict.fromkeys(n.strip() for n in q[block].split(",") if n.strip()))
        for n in names:
            if n not in (DAILY if block == "daily" else HOURLY):
                raise ValueError(f"Cannot initialize variable from invalid value '{n}' in '{block}'")
        units = {"time": "iso8601", **({"interval": "seconds"} if block == "current" else {})}
        units.update((n, UNITS[KIND[n]][imperial.get(KIND[n] if KIND[n] != "s" else "p", False)]) for n in names)
        if block == "current":
            lt = now.replace(minute=now.minute // 15 * 15, second=0, microsecond=0, tzinfo=None)
            v = hour_values(lat, lon, tz, lt)
            data = {"time": lt.strftime("%Y-%m-%dT%H:%M"), "interval": 900}
            data.update((n, convert(KIND[n], v[n], imperial)) for n in names)
        else:
            if block == "hourly":
                times = [datetime.combine(today, time()) + timedelta(hours=i) for i in range(7 * 24)]
                rows = [hour_values(lat, lon, tz, lt) for lt in times]
                data = {"time": [lt.strftime("%Y-%m-%dT%H:%M") for lt in times]}
            else:
                days = [today + timedelta(days=i) for i in range(7)]
                rows = [day_values(lat, lon, tz, d) for d in days]
                data = {"time": [d.isoformat() for d in days]}
            data.update((n, [convert(KIND[n], r[n], imperial) for r in rows]) for n in names)
        out[block + "_units"], out[block] = units, data
    return out


# ---- HERE geocoding ----
def here_item(p):
    return {"title": p["label"], "id": "here:cm:namedplace:stub-" + fold(p["name"]).replace(" ", "-"),
            "resultType": "locality", "localityType": "city",
            "address": {"label": p["label"], "countryCode": p["cc3"], "countryName": p["country"],
                        "stateCode": p["state_code"], "state": p["state"], "countyCode": p["state_code"],
                        "county": p["state"], "city": p["name"], "postalCode": p["postal"]},
            "position": {"lat": p["lat"], "lng": p["lon"]}}


def geocode(q):
    parts = [fold(s).strip() for s in arg(q, "q").split(",") if s.strip()]
    hits = [p for p in PLACES if parts and all(s in fold(", ".join((p["label"], p["cc3"]))) for s in parts)]
    hits.sort(key=lambda p: (not fold(p["name"]).startswith(parts[0]), p["name"]))
    return {"items": [here_item(p) for p in hits[:20]]}


def revgeocode(q):
    at = arg(q, "at").split(";")[0].split(",")
    if len(at) != 2:
        raise ValueError("Parameter 'at' must be 'lat,lng'")
    lat, lon = coord(at[0], "at latitude", 90), coord(at[1], "at longitude", 180)
    p, dist = nearest(lat, lon)
    item = here_item(p)
    item.update(access=[], distance=int(dist * 1000), categories=[])
    return {"items": [item]}


# ---- HERE weather astronomy ----
def clock(t):
    return f"{t.hour % 12 or 12}:{t.minute:02d}{'AM' if t.hour < 12 else 'PM'}"


def astronomy(q):
    if q.get("product") != "forecast_astronomy":
        raise ValueError("Parameter 'product' must be forecast_astronomy")
    lat, lon = coord(q.get("latitude"), "latitude", 90), coord(q.get("longitude"), "longitude", 180)
    tz = ZoneInfo(zone_for(lat, lon))
    place, _ = nearest(lat, lon)
    now = now_utc().astimezone(tz)
    days = []
    for i in range(7):
        d = now.date() + timedelta(days=i)
        midnight = datetime.combine(d, time()).replace(tzinfo=tz)
        rise, sset = (x.astimezone(tz) for x in sun_times(d, lat, lon))
        age = moon_age(datetime.combine(d, time(12)).replace(tzinfo=tz).astimezone(UTC))
        lag = timedelta(minutes=age * 1440 / SYNODIC)  # the moon lags the sun ~48.8 min a day
        name, icon = PHASES[int(age / SYNODIC * 8 + 0.5) % 8]
        days.append({"sunrise": clock(rise), "sunset": clock(sset), "moonrise": clock(rise + lag),
                     "moonset": clock(sset + lag), "moonPhase": f"{(1 - cos(2 * pi * age / SYNODIC)) / 2:.3f}",
                     "moonPhaseDesc": name, "iconName": icon, "city": place["name"],
                     "latitude": lat, "longitude": lon, "utcTime": midnight.isoformat(timespec="milliseconds")})
    return {"astronomy": {"astronomy": days, "country": place["country"], "state": place["state"],
                          "city": place["name"], "latitude": lat, "longitude": lon,
                          "timezone": now.utcoffset().total_seconds() / 3600},
            "feedCreation": now_utc().isoformat(timespec="milliseconds").replace("+00:00", "Z"), "metric": True}


ROUTES = {"/v1/forecast": forecast, "/v1/geocode": geocode, "/v1/revgeocode": revgeocode,
          "/weather/1.0/report.json": astronomy}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        route = ROUTES.get(url.path.rstrip("/") or "/")
        try:
            code, body = (200, route(query)) if route else (404, {"error": True, "reason": f"No route {url.path}"})
        except ValueError as e:
            code, body = 400, {"error": True, "reason": str(e)}
        except Exception as e:  # a bug here: answer 500 rather than drop the connection
            code, body = 500, {"error": True, "reason": repr(e)}
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write(f"{datetime.now(UTC):%H:%M:%S} weather_stub {fmt % args}\n")


def main():
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("WEATHER_STUB_PORT", 8089))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    sys.stderr.write(f"weather_stub listening on http://127.0.0.1:{port} ({len(PLACES)} places)\n")
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
